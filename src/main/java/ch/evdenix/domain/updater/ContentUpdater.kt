package ch.evdenix.domain.updater

import kotlinx.coroutines.flow.Flow

/**
 * Fetches the app's content (discounts, stores, teasers, ...) by version into the general
 * database.
 */
interface ContentUpdater {

    fun observeRunning(): Flow<Boolean>

    /**
     * Fetches the content newer than the stored version and stores it.
     */
    suspend fun update()
}
