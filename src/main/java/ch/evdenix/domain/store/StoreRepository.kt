package ch.evdenix.domain.store

interface StoreRepository {

    /**
     * Sends the favourite stores changed on the device and, unless onlyOffline, fetches the
     * server's.
     */
    suspend fun syncFavorites(onlyOffline: Boolean)
}
