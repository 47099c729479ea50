package ch.evdenix.data.sources.storage.general.db

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.ReentrantLock
import timber.log.Timber

/**
 * Keeps a database file to one copier at a time: a lock per database name among the threads of
 * this process and, with [processLock], a file lock (`<name>.lck` in [lockDir]) among processes.
 */
class CopyLock(name: String, lockDir: File, private val processLock: Boolean) {
    private val lockFile = File(lockDir, "$name.lck")
    private val threadLock: ReentrantLock = synchronized(threadLocks) {
        threadLocks.getOrPut(lockFile.absolutePath) { ReentrantLock() }
    }
    private var lockChannel: FileChannel? = null

    fun lock() {
        threadLock.lock()
        if (processLock) {
            try {
                lockChannel = FileOutputStream(lockFile).channel.also { it.lock() }
            } catch (e: IOException) {
                // Without the file lock the copy still runs, guarded by the thread lock only.
                lockChannel = null
                Timber.d(e, "Unable to grab the copy lock file.")
            }
        }
    }

    fun unlock() {
        try {
            // Closing the channel releases the file lock.
            lockChannel?.close()
        } catch (ignored: IOException) {
        }
        lockChannel = null
        threadLock.unlock()
    }

    private companion object {
        val threadLocks = HashMap<String, ReentrantLock>()
    }
}
