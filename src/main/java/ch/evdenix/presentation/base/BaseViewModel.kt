/*
 * Gives subclass ViewModels helpers that run coroutines on Dispatchers.Default and log any thrown
 * Exception through Timber instead of propagating it. Jobs run in viewModelScope, which ends when
 * the ViewModel is cleared, or in GlobalScope, which outlives it. A uid keys a job in one of two
 * maps, so a new launch with that uid cancels the previous one. disposeJobs cancels the managed
 * list and the local map, but not global jobs. One mutex and one throttle flag are shared by every
 * call on the instance.
 */
package ch.evdenix.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    private val mutex = Mutex()
    /**
     * One flag for the whole instance: while any throttled block runs, every other
     * launchWithThrottle call is dropped, whatever its block.
     */
    private val throttle = AtomicBoolean(false)
    private val managedJobList = mutableListOf<Job>()
    private val localJobByUid = mutableMapOf<String, Job>()
    private val globalJobByUid = mutableMapOf<String, Job>()

    protected fun <T> Flow<T>.launchAndManageJob() = manageJob(launch(this))
    protected fun <T> launch(flow: Flow<T>): Job = flow
        .catch { Timber.e(it) }
        .flowOn(Dispatchers.Default)
        .launchIn(viewModelScope)

    protected fun manageJob(job: Job) {
        managedJobList.add(job)
    }

    protected fun disposeJobs() {
        // Each collection is copied before it is iterated, then cleared, so a later uid launch
        // starts with no entry.
        managedJobList.toList().forEach { it.cancel() }
        managedJobList.clear()

        localJobByUid.toMap().forEach { it.value.cancel() }
        localJobByUid.clear()
    }

    // Drops the call while a previous throttled block is still running.
    protected fun launchWithThrottle(block: suspend () -> Unit): Unit = launch {
        // Only the call that flips the flag from false to true runs. The finally resets the flag
        // even if block throws, and launchJob then logs the exception.
        if (!throttle.compareAndSet(false, true)) return@launch
        try {
            block()
        } finally {
            throttle.set(false)
        }
    }

    protected fun launchWithLock(block: suspend () -> Unit) {
        launch {
            withLock(block)
        }
    }

    // A job started with a uid replaces (cancels) the running job with the same uid.
    protected fun launch(uid: String? = null, block: suspend () -> Unit) {

        if (uid != null) {
            val currentJob = localJobByUid[uid]
            currentJob?.cancel()
            localJobByUid[uid] = launchJob(block)
        } else {
            launchJob(block)
        }
    }

    protected fun launchJob(block: suspend () -> Unit): Job = viewModelScope.launch(Dispatchers.Default) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    protected fun launchGlobal(uid: String? = null, block: suspend () -> Unit) {

        if (uid != null) {
            val currentJob = globalJobByUid[uid]
            currentJob?.cancel()
            globalJobByUid[uid] = launchGlobal(block)
        } else {
            launchGlobal(block)
        }
    }

    private fun launchGlobal(block: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.Default) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    protected suspend fun withLock(block: suspend () -> Unit) {
        // Blocks wait their turn, so at most one block passed to withLock or launchWithLock runs
        // at a time per instance.
        mutex.withLock {
            block()
        }
    }
}
