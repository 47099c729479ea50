/*
 * Serves discount_alarms through Flow and one-shot reads, deletes by id and inserts that overwrite
 * a row with the same id. update syncs the table to a given list inside one transaction, so a
 * failing insert also undoes its delete.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.personal.entity.DiscountAlarmEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for the discount_alarms table.
 */
@Dao
abstract class DiscountAlarmDao {

    @Query("SELECT * FROM discount_alarms")
    abstract fun observeAll(): Flow<List<DiscountAlarmEntity>>

    @Query("SELECT * FROM discount_alarms")
    abstract suspend fun getAll(): List<DiscountAlarmEntity>

    @Query("SELECT * FROM discount_alarms WHERE id = :id")
    abstract suspend fun get(id: String): DiscountAlarmEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entity: List<DiscountAlarmEntity>)

    @Transaction
    open suspend fun update(entities: List<DiscountAlarmEntity>) {
        // Rows whose ids are missing from entities are deleted before the upsert: with rows x, y
        // and entities y, z, x is removed, y replaced and z added.
        deleteExclude(entities.map { it.id })
        putAll(entities)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: DiscountAlarmEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entities: List<DiscountAlarmEntity>)

    @Query("DELETE FROM discount_alarms WHERE id NOT IN (:ids)")
    protected abstract suspend fun deleteExclude(ids: List<String>)

    @Query("DELETE FROM discount_alarms WHERE id = :id")
    abstract suspend fun delete(id: String)

    @Query("DELETE FROM discount_alarms WHERE id IN (:ids)")
    abstract suspend fun delete(ids: List<String>)

    open suspend fun clear() {
        // Empty ids make NOT IN true for every row, so this empties the table.
        deleteExclude(emptyList())
    }
}
