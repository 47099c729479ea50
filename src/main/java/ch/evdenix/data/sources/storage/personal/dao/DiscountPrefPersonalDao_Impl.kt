/*
 * Implements DiscountPrefPersonalDao over the user_discount_preferences table with hand-written
 * SQL. Rows come back through read. Every write of whole entities goes through one INSERT OR
 * REPLACE adapter keyed on id, so putting an id that already exists overwrites that row, offline
 * flag included. observeAll, getAll, get and delete touch only rows with is_offline = 0, while
 * offlineCount and deleteExclude touch only rows with is_offline = 1.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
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
import ch.evdenix.data.sources.storage.personal.entity.DiscountPrefPersonalEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class DiscountPrefPersonalDao_Impl(
    private val __db: RoomDatabase,
) : DiscountPrefPersonalDao() {
    /**
     * Values are bound by position, so the column order in createQuery and the argument order in
     * bind must stay in step.
     */
    private val __insertAdapterOfDiscountPrefPersonalEntity = object : EntityInsertAdapter<DiscountPrefPersonalEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `user_discount_preferences` (`id`,`discount_value`,`is_offline`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: DiscountPrefPersonalEntity) =
            statement.bindAll(entity.id, entity.discountValue, entity.isOffline)
    }

    /**
     * Re-runs whenever user_discount_preferences is invalidated and emits at most three rows with
     * is_offline = 0.
     */
    override fun observeAll(): Flow<List<DiscountPrefPersonalEntity>> = createFlow(__db, false, arrayOf("user_discount_preferences")) {
        it.queryList("SELECT * FROM user_discount_preferences WHERE is_offline = 0 LIMIT 3", read = ::read)
    }

    /**
     * Read-only and outside a transaction; the largest discount_value comes first, e.g. 30, 20,
     * 10.
     */
    override suspend fun getAll(): List<DiscountPrefPersonalEntity> = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM user_discount_preferences WHERE is_offline = 0 ORDER BY discount_value DESC", read = ::read)
    }

    /**
     * id is the primary key, so at most one row matches; an id that exists only with is_offline =
     * 1 gives null.
     */
    override suspend fun get(id: String): DiscountPrefPersonalEntity? = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM user_discount_preferences WHERE id = ? AND is_offline = 0", id, read = ::read).firstOrNull()
    }

    /**
     * Blocks the calling thread until the count is read; COUNT(*) always yields one row, so
     * first() has a value even on an empty table.
     */
    override fun offlineCount(): Int = performBlocking(__db, true, false) {
        it.queryList("SELECT COUNT(*) FROM user_discount_preferences WHERE is_offline = 1") { statement -> statement.getLong(0).toInt() }.first()
    }

    override suspend fun putAll(entity: List<DiscountPrefPersonalEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountPrefPersonalEntity.insert(it, entity)
    }

    /**
     * Runs the base class's update in one transaction, so a failure midway rolls back all of its
     * changes.
     */
    override suspend fun update(entities: List<DiscountPrefPersonalEntity>) =
        performInTransactionSuspending(__db) { super@DiscountPrefPersonalDao_Impl.update(entities) }

    override suspend fun put(entity: DiscountPrefPersonalEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountPrefPersonalEntity.insert(it, entity)
    }

    override suspend fun put(entities: List<DiscountPrefPersonalEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountPrefPersonalEntity.insert(it, entities)
    }

    override suspend fun delete(id: String) = performSuspending(__db, false, true) {
        it.execute("DELETE FROM user_discount_preferences WHERE id = ? AND is_offline = 0", id)
    }

    /**
     * Deletes offline rows whose id is not listed and keeps every row with is_offline = 0; with
     * ids [a] and offline rows a and b, only b goes.
     */
    override suspend fun deleteExclude(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(
            sqlWithList("DELETE FROM user_discount_preferences WHERE id NOT IN (", ids.size, ") AND is_offline = 1"),
            *ids.toTypedArray(),
        )
    }

    /**
     * discount_value is stored as INTEGER, read as a long and narrowed to Int.
     */
    private fun read(statement: SQLiteStatement) = DiscountPrefPersonalEntity(
        id = statement.text("id"),
        discountValue = statement.long("discount_value").toInt(),
        isOffline = statement.boolean("is_offline"),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
