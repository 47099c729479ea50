/*
 * Implements VersionDao for the version table, which holds one content version per type. get reads
 * read-only and returns null when nothing is stored for the type. put writes inside a transaction
 * and replaces any conflicting row.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.sources.storage.common.bindAll
import ch.evdenix.data.sources.storage.common.longOrNull
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.general.entity.VersionEntity
import kotlin.reflect.KClass

class VersionDao_Impl(
    private val __db: RoomDatabase,
) : VersionDao() {
    private val __insertAdapterOfVersionEntity = object : EntityInsertAdapter<VersionEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `version` (`type`,`version`) VALUES (?,?)"

        // entity.version may be null, and the nullable column accepts it.
        override fun bind(statement: SQLiteStatement, entity: VersionEntity) = statement.bindAll(entity.type, entity.version)
    }

    override suspend fun get(type: String): VersionEntity? = performSuspending(__db, true, false) {
        // longOrNull keeps a stored null version as null instead of failing. If no row matches,
        // firstOrNull returns null for the whole entity.
        it.queryList("SELECT * FROM version WHERE type = ?", type) { statement ->
            VersionEntity(type = statement.text("type"), version = statement.longOrNull("version"))
        }.firstOrNull()
    }

    /**
     * Storing a VersionEntity whose type conflicts with an existing row replaces that row.
     */
    override suspend fun put(entity: VersionEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfVersionEntity.insert(it, entity)
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
