package ch.evdenix.data.sources.storage.personal.entity

import ch.evdenix.data.common.localized.LocalizedString

/**
 * Table `messages`: a message from the server to the user; createdOn in epoch milliseconds.
 */
data class MessageEntity(
    val id: String,
    val title: LocalizedString,
    val text: LocalizedString,
    val read: Boolean,
    val createdOn: Long,
)
