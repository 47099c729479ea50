package ch.evdenix.domain.notification.model

/**
 * changesRunning is true while changed settings are being sent.
 */
data class NotificationSettingsModel(
    val groups: List<NotificationSettingGroupModel>,
    val changesRunning: Boolean
)
