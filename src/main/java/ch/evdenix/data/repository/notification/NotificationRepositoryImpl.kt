package ch.evdenix.data.repository.notification

import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.data.sources.storage.personal.PersonalStorage
import ch.evdenix.domain.auth.AuthRepository
import ch.evdenix.domain.notification.NotificationRepository

internal class NotificationRepositoryImpl(
    private val api: EvdenixDataApiWrapper,
    private val personalStorage: PersonalStorage,
    private val authRepository: AuthRepository
) : NotificationRepository {

    /**
     * Nothing in the app changes the settings on the device, so there is nothing to send. With a
     * signed-in user, unless onlyOffline, the server's settings and newsletters are kept; without
     * one, the stored settings or else the anonymous defaults.
     */
    override suspend fun syncSettings(onlyOffline: Boolean) {
        val dao = personalStorage.notificationSettingsDao
        val stored = dao.get()
        when {
            authRepository.getState().logged -> if (!onlyOffline) {
                val settings = NotificationMapper.modifyEntity(
                    stored ?: NotificationMapper.defaultAnonymousEntity(),
                    api.getNotificationSettings()
                )
                dao.put(NotificationMapper.modifyEntity(settings, api.getNotificationSubscriptions()))
            }
            stored == null -> dao.put(NotificationMapper.defaultAnonymousEntity())
        }
    }
}
