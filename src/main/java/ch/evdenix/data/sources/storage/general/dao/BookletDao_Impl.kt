/*
 * Stores booklet rows. It offers a Flow of all rows, one-shot reads on a read-only connection
 * inside a transaction, and several put variants that all insert or replace through the same
 * adapter. Rows can be deleted by one id, by a list of ids, or as every id not in a list. update
 * wraps the base class logic in a single transaction. The order column is stored as an integer and
 * read back through a narrowing toInt.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.sources.storage.common.bindAll
import ch.evdenix.data.sources.storage.common.execute
import ch.evdenix.data.sources.storage.common.long
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.sqlWithList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.general.entity.BookletEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class BookletDao_Impl(
    private val __db: RoomDatabase,
) : BookletDao() {
    private val __insertAdapterOfBookletEntity = object : EntityInsertAdapter<BookletEntity>() {
        // order is backquoted because ORDER is an SQL keyword; OR REPLACE overwrites a booklet
        // whose id already exists.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `booklet` (`id`,`title`,`link`,`order`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: BookletEntity) =
            statement.bindAll(entity.id, entity.title, entity.link, entity.order)
    }

    override fun observeList(): Flow<List<BookletEntity>> = createFlow(__db, true, arrayOf("booklet")) {
        it.queryList("SELECT * FROM booklet", read = ::read)
    }

    /**
     * The flags mean a read-only connection inside a transaction; there is no ORDER BY, so rows
     * come in whatever order SQLite returns.
     */
    override suspend fun getList(): List<BookletEntity> = performSuspending(__db, true, true) {
        it.queryList("SELECT * FROM booklet", read = ::read)
    }

    override suspend fun get(id: String): BookletEntity? = performSuspending(__db, true, true) {
        it.queryList("SELECT * FROM booklet WHERE id = ?", id, read = ::read).firstOrNull()
    }

    override suspend fun put(entity: BookletEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfBookletEntity.insert(it, entity)
    }

    /**
     * put(list) and putAll run the same insert under one write transaction; an empty list writes
     * nothing.
     */
    override suspend fun put(entities: List<BookletEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfBookletEntity.insert(it, entities)
    }

    override suspend fun putAll(entity: List<BookletEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfBookletEntity.insert(it, entity)
    }

    override suspend fun delete(id: String) = performSuspending(__db, false, true) {
        it.execute("DELETE FROM booklet WHERE id = ?", id)
    }

    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM booklet WHERE id IN (", ids.size), *ids.toTypedArray())
    }

    override suspend fun deleteExclude(ids: List<String>) = performSuspending(__db, false, true) {
        // Deletes every row whose id is missing from ids; for example, ids [a, b] over rows a, b
        // and c removes only c.
        it.execute(sqlWithList("DELETE FROM booklet WHERE NOT id IN (", ids.size), *ids.toTypedArray())
    }

    override suspend fun update(entities: List<BookletEntity>) =
        performInTransactionSuspending(__db) { super@BookletDao_Impl.update(entities) }

    private fun read(statement: SQLiteStatement) = BookletEntity(
        id = statement.text("id"),
        title = statement.text("title"),
        link = statement.text("link"),
        order = statement.long("order").toInt(),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
