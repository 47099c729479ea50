/*
 * Serves the stored message list, remapped with the current language code, and keeps local storage
 * in step with the remote API. syncMessages fetches the full list and writes it to storage, and
 * deletes go to the API first and then to storage. Read marks go only to the API, so stored
 * messages show them after the next sync.
 */
package ch.evdenix.data.repository.message

import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.data.sources.settings.AppSettings
import ch.evdenix.data.sources.storage.personal.PersonalStorage
import ch.evdenix.domain.message.MessageRepository
import ch.evdenix.domain.message.model.MessageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MessageRepositoryImpl(
    private val api: EvdenixDataApiWrapper,
    private val personalStorage: PersonalStorage,
    private val settings: AppSettings
) : MessageRepository {
    private val mutex = Mutex()

    override fun observeMessages(): Flow<List<MessageModel>> = combine(
        personalStorage.messageDao.observeAll(),
        settings.langCode.observe()
    ) { messages, langCode ->
        MessageMapper.toModels(messages, langCode)
    }

    override suspend fun syncMessages() {
        // The lock keeps overlapping syncs from interleaving their fetch and their write.
        mutex.withLock {
            personalStorage.messageDao.update(MessageMapper.toEntities(messages = api.getMessages().messages))
        }
    }

    override suspend fun markAllMessagesRead() {
        api.markAllMessagesRead()
    }

    override suspend fun markMessageRead(id: String) {
        api.markMessageRead(id)
    }

    override suspend fun deleteAllMessages() {
        // The API call runs first; if it throws, the local clear is skipped and stored messages
        // stay.
        api.deleteAllMessages()
        personalStorage.messageDao.clear()
    }

    override suspend fun deleteMessage(id: String) {
        api.deleteMessage(id)
        personalStorage.messageDao.delete(id)
    }
}
