package ch.evdenix.domain.notification.model

/**
 * A master switch and the switches it governs.
 */
data class NotificationSettingGroupModel(
    val parent: NotificationSettingItemModel,
    val children: List<NotificationSettingItemModel>
)
