package ch.evdenix.domain.wine

interface WineRepository {

    /**
     * Fetches the user's wine order into the device; logged tells whether a user is signed in.
     */
    suspend fun syncData(logged: Boolean)
}
