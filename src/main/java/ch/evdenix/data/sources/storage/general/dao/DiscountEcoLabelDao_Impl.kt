/*
 * Stores discount_eco_label rows. Its Flow queries run without a transaction and query again after
 * any change to the table. Each write uses one write transaction, and update runs the base class
 * logic inside a single outer transaction, so everything it writes commits together. id and name
 * are read as required text, and imageUrl may be null.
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
import ch.evdenix.data.sources.storage.general.entity.DiscountEcoLabelEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class DiscountEcoLabelDao_Impl(
    private val __db: RoomDatabase,
) : DiscountEcoLabelDao() {
    /**
     * OR REPLACE overwrites a label whose id is already stored; the three values are bound in
     * column order.
     */
    private val __insertAdapterOfDiscountEcoLabelEntity = object : EntityInsertAdapter<DiscountEcoLabelEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `discount_eco_label` (`id`,`name`,`imageUrl`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: DiscountEcoLabelEntity) =
            statement.bindAll(entity.id, entity.name, entity.imageUrl)
    }

    /**
     * The false flag runs the query outside a transaction; there is no ORDER BY, so row order is
     * whatever SQLite returns.
     */
    override fun observeList(): Flow<List<DiscountEcoLabelEntity>> = createFlow(__db, false, arrayOf("discount_eco_label")) {
        it.queryList("SELECT * FROM discount_eco_label", read = ::read)
    }

    override fun observeItem(id: String): Flow<DiscountEcoLabelEntity?> = createFlow(__db, false, arrayOf("discount_eco_label")) {
        // A missing id gives an empty list, so the Flow emits null.
        it.queryList("SELECT * FROM discount_eco_label WHERE id = ?", id, read = ::read).firstOrNull()
    }

    /**
     * One write transaction covers the whole list, so a failing row rolls back the rows inserted
     * before it.
     */
    override suspend fun insert(updateEntities: List<DiscountEcoLabelEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountEcoLabelEntity.insert(it, updateEntities)
    }

    override suspend fun update(deleteIds: List<String>, updateEntities: List<DiscountEcoLabelEntity>) =
        performInTransactionSuspending(__db) { super@DiscountEcoLabelDao_Impl.update(deleteIds, updateEntities) }

    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        // Each id fills one of the ids.size placeholders that sqlWithList adds, in list order.
        it.execute(sqlWithList("DELETE FROM discount_eco_label WHERE id IN (", ids.size), *ids.toTypedArray())
    }

    private fun read(statement: SQLiteStatement) = DiscountEcoLabelEntity(
        id = statement.text("id"),
        name = statement.text("name"),
        imageUrl = statement.textOrNull("imageUrl"),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
