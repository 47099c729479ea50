package ch.evdenix.domain.message.model

/**
 * A message to the user; text is in the current language.
 */
data class MessageModel(
    val id: String,
    val text: String,
    val read: Boolean
)
