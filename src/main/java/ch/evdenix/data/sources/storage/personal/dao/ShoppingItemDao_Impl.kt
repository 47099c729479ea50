/*
 * Implements ShoppingItemDao over the shopping_items table, whose primary key is clientId and
 * whose listClientId ties each item to a list. Rows are mapped through read, which renames columns
 * to fields (caption to name, updated to updatedOn, needsSync to modified). Every write of whole
 * items goes through one INSERT OR REPLACE adapter, so putting an existing clientId overwrites it.
 * update, updateForList and clear run the base class's versions inside one transaction each. The
 * offline queries look only at rows with needsSync = 1.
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
import ch.evdenix.data.sources.storage.common.longOrNull
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.sqlWithList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.common.textOrNull
import ch.evdenix.data.sources.storage.personal.entity.ShoppingItemEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class ShoppingItemDao_Impl(
    private val __db: RoomDatabase,
) : ShoppingItemDao() {
    private val __insertAdapterOfShoppingItemEntity = object : EntityInsertAdapter<ShoppingItemEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `shopping_items` (`clientId`,`serverId`,`listClientId`,`discountProductId`,`articleGroupCode`,`status`,`caption`,`icon`,`note`,`count`,`order`,`createdOn`,`updated`,`deleted`,`needsSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Bound by position in the column order of createQuery: name lands in caption, updatedOn
        // in updated and modified in needsSync.
        override fun bind(statement: SQLiteStatement, entity: ShoppingItemEntity) = statement.bindAll(
            entity.clientId, entity.serverId, entity.listClientId, entity.discountProductId, entity.articleGroupCode,
            entity.status, entity.name, entity.icon, entity.note, entity.count, entity.order, entity.createdOn,
            entity.updatedOn, entity.deleted, entity.modified,
        )
    }

    /**
     * Wrapped in a transaction so the base class's steps commit together or, on failure, not at
     * all.
     */
    override suspend fun update(entities: List<ShoppingItemEntity>) =
        performInTransactionSuspending(__db) { super@ShoppingItemDao_Impl.update(entities) }

    /**
     * Same transaction wrapping, applied to the base class's per-list replacement.
     */
    override suspend fun updateForList(entities: List<ShoppingItemEntity>, listClientId: String) =
        performInTransactionSuspending(__db) { super@ShoppingItemDao_Impl.updateForList(entities, listClientId) }

    override suspend fun clear() = performInTransactionSuspending(__db) { super@ShoppingItemDao_Impl.clear() }

    /**
     * Runs as a read inside a transaction; in SQLite's ascending order, rows with a null caption
     * come before all others.
     */
    override suspend fun getAll(): List<ShoppingItemEntity> = performSuspending(__db, true, true) {
        it.queryList("SELECT * FROM shopping_items ORDER BY caption", read = ::read)
    }

    /**
     * Re-queries in a read transaction after each change to shopping_items, using the same order
     * as getAll.
     */
    override fun observeAll(): Flow<List<ShoppingItemEntity>> = createFlow(__db, true, arrayOf("shopping_items")) {
        it.queryList("SELECT * FROM shopping_items ORDER BY caption", read = ::read)
    }

    override suspend fun get(clientId: String): ShoppingItemEntity? = performSuspending(__db, true, true) {
        it.queryList("SELECT * FROM shopping_items WHERE clientId = ?", clientId, read = ::read).firstOrNull()
    }

    override suspend fun getList(listClientId: String): List<ShoppingItemEntity> = performSuspending(__db, true, true) {
        it.queryList("SELECT * FROM shopping_items WHERE listClientId = ? ORDER BY caption", listClientId, read = ::read)
    }

    override suspend fun put(entity: ShoppingItemEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfShoppingItemEntity.insert(it, entity)
    }

    override suspend fun put(entities: List<ShoppingItemEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfShoppingItemEntity.insert(it, entities)
    }

    /**
     * Removes the row outright; ShoppingListDao_Impl.delete, by contrast, only flags a list as
     * deleted.
     */
    override suspend fun delete(clientId: String) = performSuspending(__db, false, true) {
        it.execute("DELETE FROM shopping_items WHERE clientId = ?", clientId)
    }

    /**
     * Built for clientIds.size values, bound in list order; with [a, b], rows a and b go and every
     * other row stays.
     */
    override suspend fun delete(clientIds: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM shopping_items WHERE clientId in (", clientIds.size), *clientIds.toTypedArray())
    }

    override suspend fun putAll(entity: List<ShoppingItemEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfShoppingItemEntity.insert(it, entity)
    }

    /**
     * Removes every item whose clientId is not in the set, across all lists.
     */
    override suspend fun deleteExclude(clientIds: Set<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM shopping_items WHERE clientId not in (", clientIds.size), *clientIds.toTypedArray())
    }

    /**
     * Touches only rows of listClientId: with clientIds [a] and list L, item b of L is deleted
     * while item c of list M stays. The list id is bound after the clientIds, matching its
     * placeholder at the end.
     */
    override suspend fun deleteExcludeForList(clientIds: List<String>, listClientId: String) = performSuspending(__db, false, true) {
        it.execute(
            sqlWithList("DELETE FROM shopping_items WHERE clientId not in (", clientIds.size, ") AND listClientId = ?"),
            *clientIds.toTypedArray(), listClientId,
        )
    }

    /**
     * COUNT(*) returns one row even when nothing needs sync, so first() yields 0 in that case.
     */
    override suspend fun getOfflineCount(): Int = performSuspending(__db, true, false) {
        it.queryList("SELECT COUNT(*) from shopping_items WHERE needsSync = 1") { statement -> statement.getLong(0).toInt() }.first()
    }

    /**
     * Adds up updated over rows with needsSync = 1, e.g. 100 and 250 give 350; SQL SUM over no
     * rows is NULL, which is emitted as null.
     */
    override fun observeOfflineTime(): Flow<Long?> = createFlow(__db, false, arrayOf("shopping_items")) {
        it.queryList("SELECT SUM(updated) from shopping_items WHERE needsSync = 1") { statement ->
            if (statement.isNull(0)) null else statement.getLong(0)
        }.first()
    }

    /**
     * count is narrowed from long to Int; order stays a nullable Long because the column allows
     * NULL.
     */
    private fun read(statement: SQLiteStatement) = ShoppingItemEntity(
        clientId = statement.text("clientId"),
        serverId = statement.textOrNull("serverId"),
        listClientId = statement.text("listClientId"),
        discountProductId = statement.textOrNull("discountProductId"),
        articleGroupCode = statement.textOrNull("articleGroupCode"),
        status = statement.textOrNull("status"),
        name = statement.textOrNull("caption"),
        icon = statement.textOrNull("icon"),
        note = statement.textOrNull("note"),
        count = statement.long("count").toInt(),
        order = statement.longOrNull("order"),
        createdOn = statement.long("createdOn"),
        updatedOn = statement.long("updated"),
        deleted = statement.boolean("deleted"),
        modified = statement.boolean("needsSync"),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
