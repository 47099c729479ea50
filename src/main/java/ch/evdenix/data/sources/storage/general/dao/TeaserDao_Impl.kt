/*
 * Implements TeaserDao for the teaser table. List reads return rows with the latest startTimestamp
 * first. Every put or putAll uses INSERT OR REPLACE, so a row whose id conflicts is overwritten.
 * Deletes work by one id, by a list of ids, or by keeping only the listed ids. Reads run read-only
 * outside a transaction and writes run inside one. The SQL says "Teaser" while the flow watches
 * "teaser"; SQLite table names ignore case, so both refer to the same table.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.sources.storage.common.bindAll
import ch.evdenix.data.sources.storage.common.execute
import ch.evdenix.data.sources.storage.common.long
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.sqlWithList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.general.entity.TeaserEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class TeaserDao_Impl(
    private val __db: RoomDatabase,
) : TeaserDao() {
    private val __insertAdapterOfTeaserEntity = object : EntityInsertAdapter<TeaserEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `teaser` (`id`,`startTimestamp`,`endTimestamp`,`imageUrl`,`title`,`actionText`,`actionLink`) VALUES (?,?,?,?,?,?,?)"

        // Values follow the column order of createQuery: id, the two timestamps, then the four
        // text columns.
        override fun bind(statement: SQLiteStatement, entity: TeaserEntity) = statement.bindAll(
            entity.id, entity.startTimestamp, entity.endTimestamp, entity.imageUrl, entity.title, entity.actionText, entity.actionLink,
        )
    }

    /**
     * The false argument means no wrapping transaction, unlike the store flow. The flow still
     * queries again on every change to teaser.
     */
    override fun observeList(): Flow<List<TeaserEntity>> = createFlow(__db, false, arrayOf("teaser")) {
        // Teasers starting at 2000 and 1000 come out in that order, with the larger timestamp
        // first.
        it.queryList("SELECT * FROM Teaser ORDER BY startTimestamp DESC", read = ::read)
    }

    override suspend fun getList(): List<TeaserEntity> = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM Teaser ORDER BY startTimestamp DESC", read = ::read)
    }

    /**
     * Returns null when no teaser has this id.
     */
    override suspend fun get(id: String): TeaserEntity? = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM Teaser WHERE id = ?", id, read = ::read).firstOrNull()
    }

    override suspend fun put(entities: List<TeaserEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfTeaserEntity.insert(it, entities)
    }

    /**
     * This overload inserts a single entity through the same adapter and the same REPLACE
     * statement.
     */
    override suspend fun put(entity: TeaserEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfTeaserEntity.insert(it, entity)
    }

    /**
     * Same effect as put(entities); both pass the whole list to the adapter in one transaction.
     */
    override suspend fun putAll(entity: List<TeaserEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfTeaserEntity.insert(it, entity)
    }

    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM Teaser WHERE id in (", ids.size), *ids.toTypedArray())
    }

    override suspend fun delete(id: String) = performSuspending(__db, false, true) {
        it.execute("DELETE FROM Teaser WHERE id = ?", id)
    }

    /**
     * Keeps only the listed ids. With rows a, b and c and ids [a], rows b and c are removed.
     */
    override suspend fun deleteExclude(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM Teaser WHERE NOT id IN(", ids.size), *ids.toTypedArray())
    }

    /**
     * All seven columns are read as non-null, matching TeaserEntity.
     */
    private fun read(statement: SQLiteStatement) = TeaserEntity(
        id = statement.text("id"),
        startTimestamp = statement.long("startTimestamp"),
        endTimestamp = statement.long("endTimestamp"),
        imageUrl = statement.text("imageUrl"),
        title = statement.text("title"),
        actionText = statement.text("actionText"),
        actionLink = statement.text("actionLink"),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
