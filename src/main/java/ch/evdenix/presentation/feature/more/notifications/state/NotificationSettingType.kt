/*
 * Names the five notification settings, split into push and email groups.
 */
package ch.evdenix.presentation.feature.more.notifications.state

enum class NotificationSettingType {
    PUSH_ALL,
    PUSH_SPECIAL,
    PUSH_ALARM,
    EMAIL_ALL,
    EMAIL_ALARM,
}
