/*
 * Implements ShoppingListDao over the shopping_lists table, keyed on clientId. Rows map through
 * read, which renames caption to name, updated to updatedOn and needsSync to modified. Writes of
 * whole lists go through one INSERT OR REPLACE adapter. delete only flags a row as deleted and
 * needing sync, while deleteExclude removes rows for good. update and clear run the base class's
 * versions in a transaction.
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
import ch.evdenix.data.sources.storage.common.textOrNull
import ch.evdenix.data.sources.storage.personal.entity.ShoppingListEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class ShoppingListDao_Impl(
    private val __db: RoomDatabase,
) : ShoppingListDao() {
    private val __insertAdapterOfShoppingListEntity = object : EntityInsertAdapter<ShoppingListEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `shopping_lists` (`clientId`,`serverId`,`caption`,`shared`,`completed`,`createdOn`,`updated`,`needsSync`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Positional binding: this order must follow createQuery, where needsSync comes before
        // deleted.
        override fun bind(statement: SQLiteStatement, entity: ShoppingListEntity) = statement.bindAll(
            entity.clientId, entity.serverId, entity.name, entity.shared, entity.completed, entity.createdOn,
            entity.updatedOn, entity.modified, entity.deleted,
        )
    }

    override suspend fun update(entities: List<ShoppingListEntity>) =
        performInTransactionSuspending(__db) { super@ShoppingListDao_Impl.update(entities) }

    override suspend fun clear() = performInTransactionSuspending(__db) { super@ShoppingListDao_Impl.clear() }

    /**
     * Read transaction, ordered by caption; rows flagged deleted are included, since nothing here
     * filters on deleted.
     */
    override suspend fun getAll(): List<ShoppingListEntity> = performSuspending(__db, true, true) {
        it.queryList("SELECT * FROM shopping_lists ORDER BY caption", read = ::read)
    }

    /**
     * Re-queries after every change to shopping_lists, using the same order as getAll.
     */
    override fun observeAll(): Flow<List<ShoppingListEntity>> = createFlow(__db, true, arrayOf("shopping_lists")) {
        it.queryList("SELECT * FROM shopping_lists ORDER BY caption", read = ::read)
    }

    override suspend fun get(clientId: String): ShoppingListEntity? = performSuspending(__db, true, true) {
        it.queryList("SELECT * FROM shopping_lists WHERE clientId = ?", clientId, read = ::read).firstOrNull()
    }

    override suspend fun put(entity: ShoppingListEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfShoppingListEntity.insert(it, entity)
    }

    /**
     * Soft delete: the row stays with deleted = 1 and needsSync = 1, so getOfflineCount counts it
     * and getAll still returns it.
     */
    override suspend fun delete(clientId: String) = performSuspending(__db, false, true) {
        it.execute("UPDATE shopping_lists SET deleted = 1, needsSync = 1 WHERE clientId = ?", clientId)
    }

    override suspend fun putAll(entity: List<ShoppingListEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfShoppingListEntity.insert(it, entity)
    }

    /**
     * Hard delete of every list whose clientId is not in the set; with {a} and rows a and b, only
     * b is removed, whatever its flags.
     */
    override suspend fun deleteExclude(clientIds: Set<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM shopping_lists WHERE clientId not in (", clientIds.size), *clientIds.toTypedArray())
    }

    /**
     * COUNT(*) always yields one row, so an empty result reads as 0.
     */
    override suspend fun getOfflineCount(): Int = performSuspending(__db, true, false) {
        it.queryList("SELECT COUNT(*) from shopping_lists WHERE needsSync = 1") { statement -> statement.getLong(0).toInt() }.first()
    }

    /**
     * Sum of updated over rows needing sync, e.g. lists updated at 5 and 7 give 12; NULL from SUM
     * over no rows becomes null.
     */
    override fun observeOfflineTime(): Flow<Long?> = createFlow(__db, false, arrayOf("shopping_lists")) {
        it.queryList("SELECT SUM(updated) from shopping_lists WHERE needsSync = 1") { statement ->
            if (statement.isNull(0)) null else statement.getLong(0)
        }.first()
    }

    /**
     * caption is NOT NULL in this table, so it is read with text rather than textOrNull.
     */
    private fun read(statement: SQLiteStatement) = ShoppingListEntity(
        clientId = statement.text("clientId"),
        serverId = statement.textOrNull("serverId"),
        name = statement.text("caption"),
        shared = statement.boolean("shared"),
        completed = statement.boolean("completed"),
        createdOn = statement.long("createdOn"),
        updatedOn = statement.long("updated"),
        modified = statement.boolean("needsSync"),
        deleted = statement.boolean("deleted"),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
