package ch.evdenix.data.repository.message

import ch.evdenix.data.common.localized.LocalizedString
import ch.evdenix.data.sources.api.evdenix.data.response.MessagesDto
import ch.evdenix.data.sources.storage.personal.entity.MessageEntity
import ch.evdenix.domain.message.model.MessageModel

internal object MessageMapper {

    /**
     * Newest first; the text in the language langCode.
     */
    fun toModels(entities: List<MessageEntity>, langCode: String): List<MessageModel> = entities
        .sortedByDescending { it.createdOn }
        .map { MessageModel(id = it.id, text = it.text.get(langCode) ?: "", read = it.read) }

    /**
     * The server's messages carry no title, so the stored title is empty.
     */
    fun toEntities(messages: List<MessagesDto.Message>): List<MessageEntity> = messages.map {
        MessageEntity(
            id = it.id,
            title = LocalizedString(),
            text = it.text,
            read = it.read,
            createdOn = it.createdOn.time
        )
    }
}
