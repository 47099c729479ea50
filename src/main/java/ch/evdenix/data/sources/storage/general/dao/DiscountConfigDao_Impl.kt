/*
 * Stores discount_config rows. GeneralConverters turns the localized verticalText into a single
 * text column on bind and back on read. observe emits the first row of the table whenever the
 * table changes. get looks up one row by id on a read-only connection without a transaction. Each
 * write runs in a write transaction, and update runs the base class logic in one outer
 * transaction.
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
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.sqlWithList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.common.textOrNull
import ch.evdenix.data.sources.storage.general.db.GeneralConverters
import ch.evdenix.data.sources.storage.general.entity.DiscountConfigEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class DiscountConfigDao_Impl(
    private val __db: RoomDatabase,
) : DiscountConfigDao() {
    /**
     * One converter instance serves both directions: bind uses fromLocalizedString and read uses
     * toLocalizedString, so the two must stay inverses of each other.
     */
    private val __generalConverters = GeneralConverters()

    private val __insertAdapterOfDiscountConfigEntity = object : EntityInsertAdapter<DiscountConfigEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `discount_config` (`id`,`verticalText`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: DiscountConfigEntity) =
            statement.bindAll(entity.id, entity.verticalText?.let { __generalConverters.fromLocalizedString(it) })
    }

    /**
     * This Flow queries without a transaction. With no ORDER BY, when several rows exist, the
     * emitted row is whichever one SQLite returns first.
     */
    override fun observe(): Flow<DiscountConfigEntity?> = createFlow(__db, false, arrayOf("discount_config")) {
        it.queryList("SELECT * FROM discount_config", read = ::read).firstOrNull()
    }

    /**
     * The flags mean a read-only connection with no transaction; an unknown id returns null.
     */
    override suspend fun get(id: String): DiscountConfigEntity? = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM discount_config WHERE id = ?", id, read = ::read).firstOrNull()
    }

    override suspend fun put(entities: List<DiscountConfigEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountConfigEntity.insert(it, entities)
    }

    override suspend fun putAll(entity: List<DiscountConfigEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountConfigEntity.insert(it, entity)
    }

    override suspend fun put(entity: DiscountConfigEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountConfigEntity.insert(it, entity)
    }

    override suspend fun delete(id: String) = performSuspending(__db, false, true) {
        it.execute("DELETE FROM discount_config WHERE id = ?", id)
    }

    override suspend fun deleteExclude(ids: List<String>) = performSuspending(__db, false, true) {
        // Removes every row whose id is not listed; for example, keeping [x] over rows x and y
        // deletes y.
        it.execute(sqlWithList("DELETE FROM discount_config WHERE id NOT IN (", ids.size), *ids.toTypedArray())
    }

    override suspend fun update(entities: List<DiscountConfigEntity>) =
        performInTransactionSuspending(__db) { super@DiscountConfigDao_Impl.update(entities) }

    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM discount_config WHERE id IN (", ids.size), *ids.toTypedArray())
    }

    private fun read(statement: SQLiteStatement) = DiscountConfigEntity(
        id = statement.text("id"),
        verticalText = statement.textOrNull("verticalText")?.let { __generalConverters.toLocalizedString(it) },
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
