package ch.evdenix.data.sources.storage.personal.entity

/**
 * Table `notification_settings`: the user's one set of notification settings (row id 0).
 */
data class NotificationSettingsEntity(
    val pushAllEnabled: Boolean,
    val pushSpecialEnabled: Boolean,
    val pushAlarmEnabled: Boolean,
    val pushWeeklyEnabled: Boolean,
    val pushWeekendEnabled: Boolean,
    val emailAllEnabled: Boolean,
    val emailAlarmEnabled: Boolean,
    val emailPromotionEnabled: Boolean,
    val emailPromotionConfirmed: Boolean,
    val emailWineEnabled: Boolean,
    val emailWineConfirmed: Boolean,
    val id: Int = 0,
)
