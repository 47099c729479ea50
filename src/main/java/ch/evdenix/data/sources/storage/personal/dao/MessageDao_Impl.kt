/*
 * Implements MessageDao over the messages table. title and text go through one GeneralConverters
 * instance in both directions: fromLocalizedString when binding and toLocalizedString when reading
 * back. Writes use INSERT OR REPLACE keyed on id, and update wraps the base class's
 * delete-then-put in a transaction.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.sources.storage.common.bindAll
import ch.evdenix.data.sources.storage.common.boolean
import ch.evdenix.data.sources.storage.common.execute
import ch.evdenix.data.sources.storage.common.long
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.sqlWithList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.general.db.GeneralConverters
import ch.evdenix.data.sources.storage.personal.entity.MessageEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class MessageDao_Impl(
    private val __db: RoomDatabase,
) : MessageDao() {
    /**
     * Shared by the insert adapter and observeAll, so the stored format and the read-back format
     * come from the same converter.
     */
    private val __generalConverters = GeneralConverters()

    private val __insertAdapterOfMessageEntity = object : EntityInsertAdapter<MessageEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `messages` (`id`,`title`,`text`,`read`,`createdOn`) VALUES (?,?,?,?,?)"

        // Bound in the column order of createQuery: id, title, text, read, createdOn.
        override fun bind(statement: SQLiteStatement, entity: MessageEntity) = statement.bindAll(
            entity.id, __generalConverters.fromLocalizedString(entity.title), __generalConverters.fromLocalizedString(entity.text),
            entity.read, entity.createdOn,
        )
    }

    /**
     * Emits the whole table again after every change to messages.
     */
    override fun observeAll(): Flow<List<MessageEntity>> = createFlow(__db, false, arrayOf("messages")) {
        it.queryList("SELECT * FROM messages") { statement ->
            MessageEntity(
                id = statement.text("id"),
                title = __generalConverters.toLocalizedString(statement.text("title")),
                text = __generalConverters.toLocalizedString(statement.text("text")),
                read = statement.boolean("read"),
                createdOn = statement.long("createdOn"),
            )
        }
    }

    override suspend fun putAll(entities: List<MessageEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfMessageEntity.insert(it, entities)
    }

    /**
     * The statement is built for ids.size values, bound in list order; with ids [a, b] and rows a,
     * b, c, only c is deleted.
     */
    override suspend fun deleteExclude(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM messages WHERE id NOT IN (", ids.size), *ids.toTypedArray())
    }

    override suspend fun delete(id: String) = performSuspending(__db, false, true) {
        it.execute("DELETE FROM messages WHERE id = ?", id)
    }

    /**
     * If putAll fails after deleteExclude has run, the transaction rolls the deletion back too.
     */
    override suspend fun update(entities: List<MessageEntity>) =
        performInTransactionSuspending(__db) { super@MessageDao_Impl.update(entities) }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
