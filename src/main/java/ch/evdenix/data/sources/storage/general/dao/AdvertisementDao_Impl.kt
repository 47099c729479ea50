/*
 * Reads and writes advertisement rows. The two observe methods return Flows that query inside a
 * transaction and re-run whenever the advertisement table changes. Each write method runs in its
 * own write transaction, and update wraps the base class's update in one transaction, so
 * everything it writes commits together. read builds each entity from column names, and position
 * is the only column allowed to be null.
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
import ch.evdenix.data.sources.storage.general.entity.AdvertisementEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class AdvertisementDao_Impl(
    private val __db: RoomDatabase,
) : AdvertisementDao() {
    /**
     * OR REPLACE makes an insert with an existing id overwrite that row; the values go to bindAll
     * in the same order as the column list.
     */
    private val __insertAdapterOfAdvertisementEntity = object : EntityInsertAdapter<AdvertisementEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `advertisement` (`id`,`imageUrl`,`link`,`position`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AdvertisementEntity) =
            statement.bindAll(entity.id, entity.imageUrl, entity.link, entity.position)
    }

    /**
     * Any write to the advertisement table triggers a new emission, even one that leaves these
     * rows unchanged; with no ORDER BY, rows come in whatever order SQLite returns.
     */
    override fun observeList(): Flow<List<AdvertisementEntity>> = createFlow(__db, true, arrayOf("advertisement")) {
        it.queryList("SELECT * FROM advertisement", read = ::read)
    }

    override fun observeItem(id: String): Flow<AdvertisementEntity?> = createFlow(__db, true, arrayOf("advertisement")) {
        // An absent id yields an empty list, so the Flow emits null.
        it.queryList("SELECT * FROM advertisement WHERE id = ?", id, read = ::read).firstOrNull()
    }

    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        // sqlWithList is given ids.size as the placeholder count, and each id is bound as one
        // argument in list order.
        it.execute(sqlWithList("DELETE FROM advertisement WHERE id IN (", ids.size), *ids.toTypedArray())
    }

    override suspend fun insert(updateEntities: List<AdvertisementEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfAdvertisementEntity.insert(it, updateEntities)
    }

    override suspend fun update(deleteIds: List<String>, updateEntities: List<AdvertisementEntity>) =
        performInTransactionSuspending(__db) { super@AdvertisementDao_Impl.update(deleteIds, updateEntities) }

    /**
     * Columns are looked up by name, so the result does not depend on the column order that SELECT
     * * returns.
     */
    private fun read(statement: SQLiteStatement) = AdvertisementEntity(
        id = statement.text("id"),
        imageUrl = statement.text("imageUrl"),
        link = statement.text("link"),
        position = statement.textOrNull("position"),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
