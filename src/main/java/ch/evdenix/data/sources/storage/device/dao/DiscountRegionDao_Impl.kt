/*
 * Room data access for the discount_region table, built on Room's runtime helpers. Reads go
 * through queryList, with read building each entity from the id and disabled columns. Writes go
 * through an INSERT OR REPLACE adapter, so a row that clashes on a key is replaced. Suspending
 * calls run via performSuspending, with writes inside a transaction, and observeAll re-queries
 * after discount_region changes.
 */
package ch.evdenix.data.sources.storage.device.dao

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
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.sqlWithList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.device.entity.DiscountRegionEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class DiscountRegionDao_Impl(
    private val __db: RoomDatabase,
) : DiscountRegionDao() {
    private val __insertAdapterOfDiscountRegionEntity = object : EntityInsertAdapter<DiscountRegionEntity>() {
        // The column order here must match the argument order in bind: id, then disabled, stored
        // as 0 or 1.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `discount_region` (`id`,`disabled`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: DiscountRegionEntity) = statement.bindAll(entity.id, entity.disabled)
    }

    /**
     * createFlow runs the query again each time discount_region is written, outside a transaction.
     */
    override fun observeAll(): Flow<List<DiscountRegionEntity>> = createFlow(__db, false, arrayOf("discount_region")) {
        it.queryList("SELECT * FROM discount_region", read = ::read)
    }

    /**
     * Read-only call, run outside a transaction.
     */
    override suspend fun getAll(): List<DiscountRegionEntity> = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM discount_region", read = ::read)
    }

    /**
     * Returns null when no row has this id; if several rows match, only the first is returned.
     */
    override suspend fun get(id: String): DiscountRegionEntity? = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM discount_region WHERE id = ?", id, read = ::read).firstOrNull()
    }

    /**
     * Writes pass isReadOnly false and inTransaction true.
     */
    override suspend fun put(entity: DiscountRegionEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountRegionEntity.insert(it, entity)
    }

    override suspend fun putAll(entity: List<DiscountRegionEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountRegionEntity.insert(it, entity)
    }

    override suspend fun put(entities: List<DiscountRegionEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountRegionEntity.insert(it, entities)
    }

    /**
     * Deletes every row whose id is not in ids. With an empty list, SQLite treats NOT IN () as
     * true, so every row is deleted.
     */
    override suspend fun deleteExclude(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM discount_region WHERE id NOT IN (", ids.size), *ids.toTypedArray())
    }

    override suspend fun delete(id: String) = performSuspending(__db, false, true) {
        it.execute("DELETE FROM discount_region WHERE id = ?", id)
    }

    /**
     * Runs the base class's update inside one transaction, so all its writes commit or roll back
     * together.
     */
    override suspend fun update(entities: List<DiscountRegionEntity>) =
        performInTransactionSuspending(__db) { super@DiscountRegionDao_Impl.update(entities) }

    /**
     * Blocks the calling thread. COUNT(*) always yields exactly one row, which is read by index 0.
     */
    override fun offlineCount(): Int = performBlocking(__db, true, false) {
        it.queryList("SELECT COUNT(*) FROM discount_region") { statement -> statement.getLong(0).toInt() }.first()
    }

    /**
     * Looks up columns by name, so the column order of SELECT * does not matter; a missing column
     * throws.
     */
    private fun read(statement: SQLiteStatement) =
        DiscountRegionEntity(id = statement.text("id"), disabled = statement.boolean("disabled"))

    companion object {
        // No type converters are needed, since both columns map straight to String and Boolean.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
