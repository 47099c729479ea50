/*
 * Implements StoreFavoriteDao over store_favorites, keyed on storeId. observeList maps rows inline
 * and hides those flagged deleted. delete only sets that flag, while deleteExclude removes rows
 * for good. Writes of whole favorites use INSERT OR REPLACE, and update and clear run the base
 * class's versions in one transaction each.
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
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.sqlWithList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.personal.entity.StoreFavoriteEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class StoreFavoriteDao_Impl(
    private val __db: RoomDatabase,
) : StoreFavoriteDao() {
    private val __insertAdapterOfStoreFavoriteEntity = object : EntityInsertAdapter<StoreFavoriteEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `store_favorites` (`storeId`,`storeName`,`deleted`,`needsSync`) VALUES (?,?,?,?)"

        // Positional binding in createQuery's order: storeId, storeName, deleted, needsSync.
        override fun bind(statement: SQLiteStatement, entity: StoreFavoriteEntity) =
            statement.bindAll(entity.storeId, entity.storeName, entity.deleted, entity.needsSync)
    }

    override suspend fun update(entities: List<StoreFavoriteEntity>) =
        performInTransactionSuspending(__db) { super@StoreFavoriteDao_Impl.update(entities) }

    override suspend fun clear() = performInTransactionSuspending(__db) { super@StoreFavoriteDao_Impl.clear() }

    /**
     * Runs in a read transaction after each change, sorted by storeName, with deleted rows left
     * out.
     */
    override fun observeList(): Flow<List<StoreFavoriteEntity>> = createFlow(__db, true, arrayOf("store_favorites")) {
        it.queryList("SELECT * FROM store_favorites WHERE not deleted ORDER BY storeName") { statement ->
            StoreFavoriteEntity(
                storeId = statement.text("storeId"),
                storeName = statement.text("storeName"),
                deleted = statement.boolean("deleted"),
                needsSync = statement.boolean("needsSync"),
            )
        }
    }

    override suspend fun put(entity: StoreFavoriteEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfStoreFavoriteEntity.insert(it, entity)
    }

    /**
     * Sets deleted = 1 only; needsSync is left as it was, and a storeId with no row changes
     * nothing.
     */
    override suspend fun delete(id: String) = performSuspending(__db, false, true) {
        it.execute("UPDATE store_favorites SET deleted = 1 WHERE storeId = ?", id)
    }

    override suspend fun putAll(entity: List<StoreFavoriteEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfStoreFavoriteEntity.insert(it, entity)
    }

    /**
     * Removes every row whose storeId is not in ids, flagged or not; with [a] and rows a, b, c,
     * rows b and c go.
     */
    override suspend fun deleteExclude(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM store_favorites WHERE storeId not in (", ids.size), *ids.toTypedArray())
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
