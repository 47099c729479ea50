/*
 * Reads, inserts and deletes rows of active_discount_alarms by id, either as a Flow that re-emits
 * when the table changes or as one-shot suspending calls. Every insert replaces an existing row
 * with the same id. update turns the table into exactly the given list, and clear empties it by
 * reusing the same delete query.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.personal.entity.ActiveDiscountAlarmEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ActiveDiscountAlarmDao {

    @Query("SELECT * FROM active_discount_alarms")
    abstract fun observeAll(): Flow<List<ActiveDiscountAlarmEntity>>

    @Query("SELECT * FROM active_discount_alarms")
    abstract suspend fun getAll(): List<ActiveDiscountAlarmEntity>

    @Query("SELECT * FROM active_discount_alarms WHERE id = :id")
    abstract suspend fun get(id: String): ActiveDiscountAlarmEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entity: List<ActiveDiscountAlarmEntity>)

    @Transaction
    open suspend fun update(entities: List<ActiveDiscountAlarmEntity>) {
        // With rows a, b, c and entities b, d, this deletes a and c, then putAll replaces b and
        // adds d; an empty list removes every row.
        deleteExclude(entities.map { it.id })
        putAll(entities)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: ActiveDiscountAlarmEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entities: List<ActiveDiscountAlarmEntity>)

    @Query("DELETE FROM active_discount_alarms WHERE id NOT IN (:ids)")
    protected abstract suspend fun deleteExclude(ids: List<String>)

    @Query("DELETE FROM active_discount_alarms WHERE id = :id")
    abstract suspend fun delete(id: String)

    @Query("DELETE FROM active_discount_alarms WHERE id IN (:ids)")
    abstract suspend fun delete(ids: List<String>)

    open suspend fun clear() {
        // An empty id list makes NOT IN match every row, so all rows go.
        deleteExclude(emptyList())
    }
}
