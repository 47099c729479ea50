/*
 * Implements DiscountAlarmDao for the discount_alarms table, which holds an id and a text per row.
 * It follows the same pattern as the active alarm DAO: read-only queries, one transaction per
 * write, and update running the base class body inside one outer transaction. Inserts use INSERT
 * OR REPLACE, so writing an alarm whose id conflicts overwrites its text.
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
import ch.evdenix.data.sources.storage.personal.entity.DiscountAlarmEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class DiscountAlarmDao_Impl(
    private val __db: RoomDatabase,
) : DiscountAlarmDao() {
    private val __insertAdapterOfDiscountAlarmEntity = object : EntityInsertAdapter<DiscountAlarmEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `discount_alarms` (`id`,`text`) VALUES (?,?)"

        // The id and text values follow the column order of createQuery.
        override fun bind(statement: SQLiteStatement, entity: DiscountAlarmEntity) = statement.bindAll(entity.id, entity.text)
    }

    /**
     * The false argument gives no wrapping transaction. The flow queries again whenever
     * discount_alarms changes.
     */
    override fun observeAll(): Flow<List<DiscountAlarmEntity>> = createFlow(__db, false, arrayOf("discount_alarms")) {
        it.queryList("SELECT * FROM discount_alarms", read = ::read)
    }

    override suspend fun getAll(): List<DiscountAlarmEntity> = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM discount_alarms", read = ::read)
    }

    /**
     * firstOrNull yields null when no alarm has this id.
     */
    override suspend fun get(id: String): DiscountAlarmEntity? = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM discount_alarms WHERE id = ?", id, read = ::read).firstOrNull()
    }

    override suspend fun putAll(entity: List<DiscountAlarmEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountAlarmEntity.insert(it, entity)
    }

    /**
     * performInTransactionSuspending makes the base class body one unit: either all of its writes
     * are kept or none of them are.
     */
    override suspend fun update(entities: List<DiscountAlarmEntity>) =
        performInTransactionSuspending(__db) { super@DiscountAlarmDao_Impl.update(entities) }

    override suspend fun put(entity: DiscountAlarmEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountAlarmEntity.insert(it, entity)
    }

    override suspend fun put(entities: List<DiscountAlarmEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountAlarmEntity.insert(it, entities)
    }

    /**
     * Deletes every alarm whose id is not in the list. With rows p, q and r and ids [p, r], only q
     * is removed.
     */
    override suspend fun deleteExclude(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM discount_alarms WHERE id NOT IN (", ids.size), *ids.toTypedArray())
    }

    override suspend fun delete(id: String) = performSuspending(__db, false, true) {
        it.execute("DELETE FROM discount_alarms WHERE id = ?", id)
    }

    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM discount_alarms WHERE id IN (", ids.size), *ids.toTypedArray())
    }

    /**
     * Both columns are read as non-null text.
     */
    private fun read(statement: SQLiteStatement) = DiscountAlarmEntity(id = statement.text("id"), text = statement.text("text"))

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
