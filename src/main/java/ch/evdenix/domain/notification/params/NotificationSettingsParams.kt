package ch.evdenix.domain.notification.params

/**
 * The changed switches: item id to its new Boolean state.
 */
data class NotificationSettingsParams(
    val changesMap: Map<String, Any>
)
