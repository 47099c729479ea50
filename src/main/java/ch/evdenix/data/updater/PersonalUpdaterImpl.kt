/*
 * Runs one round of syncing across the app's repositories and publishes whether a round is running
 * and whether the last one failed. update takes the mutex, sets the running and failure flows, and
 * delegates to updateInternal. updateInternal builds a sequence of sync calls from the login state
 * and the onlyOffline flag, then runs them one after another. lock and unlock expose the same
 * mutex, so while a caller holds it, update waits until unlock is called.
 */
package ch.evdenix.data.updater

import ch.evdenix.domain.auth.AuthRepository
import ch.evdenix.domain.discount.DiscountRepository
import ch.evdenix.domain.message.MessageRepository
import ch.evdenix.domain.notification.NotificationRepository
import ch.evdenix.domain.shopping.ShoppingRepository
import ch.evdenix.domain.store.StoreRepository
import ch.evdenix.domain.updater.PersonalUpdater
import ch.evdenix.domain.wine.WineRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.util.concurrent.CancellationException

class PersonalUpdaterImpl(
    private val authRepository: AuthRepository,
    private val storeRepository: StoreRepository,
    private val discountRepository: DiscountRepository,
    private val shoppingRepository: ShoppingRepository,
    private val wineRepository: WineRepository,
    private val notificationRepository: NotificationRepository,
    private val messageRepository: MessageRepository
) : PersonalUpdater {

    /**
     * Shared by update and by lock/unlock, so at most one update runs at a time, and none runs
     * while an outside caller holds the lock.
     */
    private val mutex = Mutex()
    private val running = MutableStateFlow(false)
    private val failure = MutableStateFlow(false)

    override fun observeRunning(): Flow<Boolean> = running

    override fun observeFailure(): Flow<Boolean> = failure

    /**
     * When ignoreError is true, the failure flow is left unchanged and any exception is logged and
     * swallowed. Otherwise, failure becomes true for any error except cancellation, and the
     * exception is rethrown.
     */
    override suspend fun update(onlyOffline: Boolean, ignoreError: Boolean) {
        mutex.withLock {
            try {
                running.value = true
                if (!ignoreError) {
                    failure.value = false
                }
                updateInternal(onlyOffline = onlyOffline)
                running.value = false
                if (!ignoreError) {
                    failure.value = false
                }
            } catch (e: Exception) {
                Timber.d(e)
                running.value = false
                if (!ignoreError) {
                    failure.value = e !is CancellationException
                    throw e
                }
            }
        }
    }

    private suspend fun updateInternal(
        onlyOffline: Boolean
    ) {
        val state = authRepository.getState()

        // Logged in and online gives nine calls; logged out and offline-only leaves four:
        // favorites, preferences, shopping data and messages.
        val ops = mutableListOf<suspend () -> Unit>()

        if (!onlyOffline) {
            ops.add { wineRepository.syncData(state.logged) }
        }

        ops.add { storeRepository.syncFavorites(onlyOffline) }
        ops.add { discountRepository.syncPreferences(onlyOffline) }

        // Only for logged-in users
        if (state.logged) {
            ops += { discountRepository.syncRegions(onlyOffline) }
        }

        ops += { shoppingRepository.syncData(onlyOffline) }

        if (state.logged && !onlyOffline) {
            ops += { discountRepository.syncAlarms() }
            ops += { discountRepository.syncActiveAlarms() }
        }

        ops.add { messageRepository.syncMessages() }

        if (!onlyOffline) {
            ops.add { notificationRepository.syncSettings(false) }
        }

        // Run every operation, then rethrow the first error that occurred
        var firstError: Exception? = null
        // Calls run sequentially in list order, and a failing call does not stop the later ones.
        ops.forEach { op ->
            try {
                op()
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        firstError?.let { throw it }
    }

    override suspend fun lock() {
        mutex.lock()
    }

    override suspend fun unlock() {
        mutex.unlock()
    }
}
