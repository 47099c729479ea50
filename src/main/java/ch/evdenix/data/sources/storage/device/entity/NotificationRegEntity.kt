package ch.evdenix.data.sources.storage.device.entity

/**
 * Table `notification_reg`: what this device last registered for push notifications.
 */
data class NotificationRegEntity(
    val id: Long,
    val langCode: String,
    val pushToken: String,
    val appVersion: String,
)
