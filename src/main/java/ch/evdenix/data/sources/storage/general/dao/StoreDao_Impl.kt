/*
 * Implements StoreDao against a RoomDatabase. An insert adapter writes StoreEntity rows with
 * INSERT OR REPLACE, read maps a result row back to a StoreEntity, and the observers wrap queries
 * in Room flows that query again whenever the store table changes. The services list goes through
 * GeneralConverters in both directions, stored as one JSON text column. update runs the base class
 * body, its chunked deletes and then its insert, inside one transaction, and that body calls the
 * delete and insert overrides defined here.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.sources.storage.common.bindAll
import ch.evdenix.data.sources.storage.common.double
import ch.evdenix.data.sources.storage.common.execute
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.common.sqlWithList
import ch.evdenix.data.sources.storage.common.text
import ch.evdenix.data.sources.storage.common.textOrNull
import ch.evdenix.data.sources.storage.general.db.GeneralConverters
import ch.evdenix.data.sources.storage.general.entity.StoreEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class StoreDao_Impl(
    private val __db: RoomDatabase,
) : StoreDao() {
    /**
     * Shared by bind and read, so services is written and read back with the same JSON form.
     */
    private val __generalConverters = GeneralConverters()

    private val __insertAdapterOfStoreEntity = object : EntityInsertAdapter<StoreEntity>() {
        // The column order here must match the order of values passed to bindAll below: twelve
        // columns, twelve placeholders.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `store` (`id`,`type`,`lat`,`lng`,`zip`,`city`,`address`,`placeName`,`phone`,`dateWorkRules`,`dayWorkRules`,`services`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: StoreEntity) =
            statement.bindAll(
                entity.id,
                entity.type,
                entity.lat,
                entity.lng,
                entity.zip,
                entity.city,
                entity.address,
                entity.placeName,
                entity.phone,
                entity.dateWorkRules,
                entity.dayWorkRules,
                __generalConverters.fromStringList(entity.services),
            )
    }

    override fun observeList(): Flow<List<StoreEntity>> = createFlow(__db, true, arrayOf("store")) {
        it.queryList("SELECT * FROM store", read = ::read)
    }

    override fun observeItem(id: String): Flow<StoreEntity?> = createFlow(__db, true, arrayOf("store")) {
        // The id query yields at most the rows that match. firstOrNull turns "no row" into null
        // rather than an error.
        it.queryList("SELECT * FROM store WHERE id = ?", id, read = ::read).firstOrNull()
    }

    /**
     * performSuspending with read-only false and transaction true. Each chunk from StoreDao.update
     * arrives here as its own statement.
     */
    override suspend fun delete(ids: List<String>) = performSuspending(__db, false, true) {
        it.execute(sqlWithList("DELETE FROM store WHERE id IN (", ids.size), *ids.toTypedArray())
    }

    override suspend fun insert(updateEntities: List<StoreEntity>) = performSuspending(__db, false, true) {
        __insertAdapterOfStoreEntity.insert(it, updateEntities)
    }

    /**
     * Calling the superclass body inside performInTransactionSuspending makes every chunked delete
     * and the final insert commit together. If any one fails, Room rolls all of them back.
     */
    override suspend fun update(deleteIds: List<String>, updateEntities: List<StoreEntity>) =
        performInTransactionSuspending(__db) { super@StoreDao_Impl.update(deleteIds, updateEntities) }

    /**
     * phone is the only column read as nullable. services must hold a JSON array string, because
     * toStringList parses it as one.
     */
    private fun read(statement: SQLiteStatement) = StoreEntity(
        id = statement.text("id"),
        type = statement.text("type"),
        lat = statement.double("lat"),
        lng = statement.double("lng"),
        zip = statement.text("zip"),
        city = statement.text("city"),
        address = statement.text("address"),
        placeName = statement.text("placeName"),
        phone = statement.textOrNull("phone"),
        dateWorkRules = statement.text("dateWorkRules"),
        dayWorkRules = statement.text("dayWorkRules"),
        services = __generalConverters.toStringList(statement.text("services")),
    )

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
