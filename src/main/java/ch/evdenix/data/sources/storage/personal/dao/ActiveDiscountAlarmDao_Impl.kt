/*
 * Implements ActiveDiscountAlarmDao for the active_discount_alarms table, whose only column is id.
 * Reads run read-only outside a transaction. Every put, putAll and delete runs in its own
 * transaction, and update wraps the base class body in one outer transaction. All inserts go
 * through one adapter with INSERT OR REPLACE, so writing an id that conflicts with an existing row
 * replaces that row.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.sources.storage.common.bindAll
import ch.evdenix.data.sources.storage.common.execute
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.sqlWithList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.personal.entity.ActiveDiscountAlarmEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class ActiveDiscountAlarmDao_Impl(
    private val __db: RoomDatabase,
) : ActiveDiscountAlarmDao() {
    private val __insertAdapterOfActiveDiscountAlarmEntity = object : EntityInsertAdapter<ActiveDiscountAlarmEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `active_discount_alarms` (`id`) VALUES (?)"

        override fun bind(statement: SQLiteStatement, entity: ActiveDiscountAlarmEntity) = statement.bindAll(entity.id)
    }

    /**
     * The false argument gives no wrapping transaction. The flow re-emits on every change to
     * active_discount_alarms.
     */
    override fun observeAll(): Flow<List<ActiveDiscountAlarmEntity>> = createFlow(__db, false, arrayOf("active_discount_alarms")) {
        it.queryList("SELECT * FROM active_discount_alarms", read = ::read)
    }

    override suspend fun getAll(): List<ActiveDiscountAlarmEntity> = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM active_discount_alarms", read = ::read)
    }

    /**
     * Returns null when the id is not stored.
     */
    override suspend fun get(id: String): ActiveDiscountAlarmEntity? = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM active_discount_alarms WHERE id = ?", id, read = ::read).firstOrNull()
    }

    /**
     * Same effect as put(entities): the whole list goes through the adapter in one transaction.
     */
    override suspend fun putAll(entity: List<ActiveDiscountAlarmEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfActiveDiscountAlarmEntity.insert(it, entity)
    }

    /**
     * The superclass body runs inside this transaction, so every write it makes through this DAO
     * commits together or rolls back together.
     */
    override suspend fun update(entities: List<ActiveDiscountAlarmEntity>) =
        performInTransactionSuspending(__db) { super@ActiveDiscountAlarmDao_Impl.update(entities) }

    override suspend fun put(entity: ActiveDiscountAlarmEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfActiveDiscountAlarmEntity.insert(it, entity)
    }

    override suspend fun put(entities: List<ActiveDiscountAlarmEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfActiveDiscountAlarmEntity.insert(it, entities)
    }

    /**
     * Keeps only the listed ids. With rows x and y and ids [x], row y is deleted.
     */
    override suspend fun deleteExclude(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM active_discount_alarms WHERE id NOT IN (", ids.size), *ids.toTypedArray())
    }

    override suspend fun delete(id: String) = performSuspending(__db, false, true) {
        it.execute("DELETE FROM active_discount_alarms WHERE id = ?", id)
    }

    /**
     * The ids are bound one per value through the spread array.
     */
    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM active_discount_alarms WHERE id IN (", ids.size), *ids.toTypedArray())
    }

    private fun read(statement: SQLiteStatement) = ActiveDiscountAlarmEntity(id = statement.text("id"))

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
