package ch.evdenix.domain.message

import ch.evdenix.domain.message.model.MessageModel
import kotlinx.coroutines.flow.Flow

interface MessageRepository {

    /**
     * The stored messages, mapped again when the language changes.
     */
    fun observeMessages(): Flow<List<MessageModel>>

    /**
     * Fetches the messages from the server and stores them.
     */
    suspend fun syncMessages()

    suspend fun markAllMessagesRead()

    suspend fun markMessageRead(id: String)

    suspend fun deleteAllMessages()

    suspend fun deleteMessage(id: String)
}
