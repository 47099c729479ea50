/*
 * Implements DiscountPreferenceDao. groupIds, a set of strings, is stored in one text column
 * through GeneralConverters.fromStringSet and rebuilt with toStringSet when read. The Flow queries
 * run in a transaction and re-run after any change to discount_preference. update runs the
 * inherited update, which calls the delete and insert overrides here, inside
 * performInTransactionSuspending, so the chunked deletes and the insert commit or roll back
 * together.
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
import ch.evdenix.data.sources.storage.general.db.GeneralConverters
import ch.evdenix.data.sources.storage.general.entity.DiscountPreferenceEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class DiscountPreferenceDao_Impl(
    private val __db: RoomDatabase,
) : DiscountPreferenceDao() {
    private val __generalConverters = GeneralConverters()

    /**
     * OR REPLACE lets insert overwrite a preference already stored under the same id, which update
     * relies on for ids it did not delete.
     */
    private val __insertAdapterOfDiscountPreferenceEntity = object : EntityInsertAdapter<DiscountPreferenceEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `discount_preference` (`id`,`groupIds`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: DiscountPreferenceEntity) =
            statement.bindAll(
                entity.id,
                __generalConverters.fromStringSet(entity.groupIds),
            )
    }

    override fun observeList(): Flow<List<DiscountPreferenceEntity>> = createFlow(__db, true, arrayOf("discount_preference")) {
        it.queryList("SELECT * FROM discount_preference", read = ::read)
    }

    override fun observeItem(id: String): Flow<DiscountPreferenceEntity?> = createFlow(__db, true, arrayOf("discount_preference")) {
        it.queryList("SELECT * FROM discount_preference WHERE id = ?", id, read = ::read).firstOrNull()
    }

    /**
     * The inherited update calls this with at most 200 ids at a time, and sqlWithList gets that
     * count for its placeholders.
     */
    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM discount_preference WHERE id IN (", ids.size), *ids.toTypedArray())
    }

    override suspend fun insert(updateEntities: List<DiscountPreferenceEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfDiscountPreferenceEntity.insert(it, updateEntities)
    }

    /**
     * Because everything runs in one transaction, a failure in the insert also undoes the deletes
     * that already ran.
     */
    override suspend fun update(deleteIds: List<String>, updateEntities: List<DiscountPreferenceEntity>) =
        performInTransactionSuspending(__db) { super@DiscountPreferenceDao_Impl.update(deleteIds, updateEntities) }

    /**
     * toStringSet has to read back exactly what fromStringSet wrote in bind, or stored group ids
     * would change on a round trip.
     */
    private fun read(statement: SQLiteStatement) = DiscountPreferenceEntity(
        id = statement.text("id"),
        groupIds = __generalConverters.toStringSet(statement.text("groupIds")),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
