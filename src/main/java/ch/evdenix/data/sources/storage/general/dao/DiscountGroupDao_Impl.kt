/*
 * Stores discount_group rows. parentId may be null, and title is a localized string that
 * GeneralConverters turns into one text column on the way in and back on the way out. Flows run
 * without a transaction and re-run on any change to the table. Each write runs in its own write
 * transaction, and update wraps the base class logic in one transaction.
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
import ch.evdenix.data.sources.storage.common.textOrNull
import ch.evdenix.data.sources.storage.general.db.GeneralConverters
import ch.evdenix.data.sources.storage.general.entity.DiscountGroupEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class DiscountGroupDao_Impl(
    private val __db: RoomDatabase,
) : DiscountGroupDao() {
    /**
     * The same converter handles both directions; title is never null, so it always goes through
     * the converter, unlike DiscountConfig's verticalText.
     */
    private val __generalConverters = GeneralConverters()

    private val __insertAdapterOfDiscountGroupEntity = object : EntityInsertAdapter<DiscountGroupEntity>() {
        // order is backquoted because ORDER is an SQL keyword; OR REPLACE overwrites a group whose
        // id already exists.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `discount_group` (`id`,`parentId`,`title`,`order`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: DiscountGroupEntity) =
            statement.bindAll(entity.id, entity.parentId, __generalConverters.fromLocalizedString(entity.title), entity.order)
    }

    /**
     * The Flow emits the full table again after each write to discount_group, with rows in
     * whatever order SQLite returns.
     */
    override fun observeList(): Flow<List<DiscountGroupEntity>> = createFlow(__db, false, arrayOf("discount_group")) {
        it.queryList("SELECT * FROM discount_group", read = ::read)
    }

    override fun observeItem(id: String): Flow<DiscountGroupEntity?> = createFlow(__db, false, arrayOf("discount_group")) {
        it.queryList("SELECT * FROM discount_group WHERE id = ?", id, read = ::read).firstOrNull()
    }

    /**
     * The whole list is inserted under one write transaction; an empty list writes nothing.
     */
    override suspend fun insert(updateEntities: List<DiscountGroupEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountGroupEntity.insert(it, updateEntities)
    }

    override suspend fun update(deleteIds: List<String>, updateEntities: List<DiscountGroupEntity>) =
        performInTransactionSuspending(__db) { super@DiscountGroupDao_Impl.update(deleteIds, updateEntities) }

    /**
     * Each id fills one of the ids.size placeholders that sqlWithList adds, in list order.
     */
    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM discount_group WHERE id IN (", ids.size), *ids.toTypedArray())
    }

    /**
     * parentId is read as nullable text, and order goes through toInt, which keeps only the low 32
     * bits of the stored value.
     */
    private fun read(statement: SQLiteStatement) = DiscountGroupEntity(
        id = statement.text("id"),
        parentId = statement.textOrNull("parentId"),
        title = __generalConverters.toLocalizedString(statement.text("title")),
        order = statement.long("order").toInt(),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
