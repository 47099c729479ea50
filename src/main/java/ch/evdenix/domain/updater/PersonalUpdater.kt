package ch.evdenix.domain.updater

import kotlinx.coroutines.flow.Flow

/**
 * Syncs the user's data (stores, discounts, shopping, wine, messages, notifications) with the
 * server, one run at a time.
 */
interface PersonalUpdater {

    fun observeRunning(): Flow<Boolean>

    /**
     * True after a run failed, until the next run that reports errors.
     */
    fun observeFailure(): Flow<Boolean>

    /**
     * onlyOffline limits the run to sending what was changed on the device; ignoreError swallows
     * errors and leaves the failure flag as it is.
     */
    suspend fun update(onlyOffline: Boolean, ignoreError: Boolean)

    /**
     * Holds off every update until unlock.
     */
    suspend fun lock()

    suspend fun unlock()
}
