package ch.evdenix.domain.notification

interface NotificationRepository {

    /**
     * Sends the settings changed on the device and, unless onlyOffline, fetches the server's.
     */
    suspend fun syncSettings(onlyOffline: Boolean)
}
