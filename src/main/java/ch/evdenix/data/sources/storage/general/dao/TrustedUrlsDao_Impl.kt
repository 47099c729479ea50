/*
 * Implements TrustedUrlsDao for the single-column trusted_urls table. The flow maps each row
 * inline to a TrustedUrlEntity, delete and insert each run in their own transaction, and update
 * wraps the base class body in one outer transaction so its chunked deletes and its insert commit
 * as a unit.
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
import ch.evdenix.data.sources.storage.general.entity.TrustedUrlEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class TrustedUrlsDao_Impl(
    private val __db: RoomDatabase,
) : TrustedUrlsDao() {
    private val __insertAdapterOfTrustedUrlEntity = object : EntityInsertAdapter<TrustedUrlEntity>() {
        // One column, one placeholder. A conflicting row is replaced.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `trusted_urls` (`url`) VALUES (?)"

        override fun bind(statement: SQLiteStatement, entity: TrustedUrlEntity) = statement.bindAll(entity.url)
    }

    /**
     * The false argument gives no wrapping transaction. The flow re-emits whenever trusted_urls
     * changes.
     */
    override fun observeList(): Flow<List<TrustedUrlEntity>> = createFlow(__db, false, arrayOf("trusted_urls")) {
        it.queryList("SELECT * FROM trusted_urls") { statement -> TrustedUrlEntity(statement.text("url")) }
    }

    /**
     * The urls are passed as bound arguments through the spread array, one value per url in the
     * list.
     */
    override suspend fun delete(urls: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM trusted_urls WHERE url IN (", urls.size), *urls.toTypedArray())
    }

    override suspend fun insert(updateEntities: List<TrustedUrlEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfTrustedUrlEntity.insert(it, updateEntities)
    }

    /**
     * super@TrustedUrlsDao_Impl runs the abstract class's update body, which calls the delete and
     * insert overrides above inside this transaction.
     */
    override suspend fun update(deleteUrls: List<String>, updateEntities: List<TrustedUrlEntity>) =
        performInTransactionSuspending(__db) { super@TrustedUrlsDao_Impl.update(deleteUrls, updateEntities) }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
