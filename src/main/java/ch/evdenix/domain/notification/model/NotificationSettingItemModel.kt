package ch.evdenix.domain.notification.model

/**
 * One switch of the notification settings: enabled is its state, disabled greys it out, hide
 * leaves it out; confirmVisible asks the user to confirm a newsletter subscription.
 */
data class NotificationSettingItemModel(
    val id: String,
    val title: String,
    val enabled: Boolean,
    val disabled: Boolean,
    val hide: Boolean,
    val confirmVisible: Boolean,
    val confirmDisabled: Boolean = false
)
