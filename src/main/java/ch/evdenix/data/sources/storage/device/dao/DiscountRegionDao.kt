/*
 * Room data access for the discount_region table: it reads rows as a one-shot list, as a single
 * row or as a Flow, and it writes with REPLACE so a row with the same id is overwritten. update
 * makes the table match a given list inside one transaction.
 */
package ch.evdenix.data.sources.storage.device.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.device.entity.DiscountRegionEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DiscountRegionDao {

    @Query("SELECT * FROM discount_region")
    abstract fun observeAll(): Flow<List<DiscountRegionEntity>>

    @Query("SELECT * FROM discount_region")
    abstract suspend fun getAll(): List<DiscountRegionEntity>

    @Query("SELECT * FROM discount_region WHERE id = :id")
    abstract suspend fun get(id: String): DiscountRegionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: DiscountRegionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entity: List<DiscountRegionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entities: List<DiscountRegionEntity>)

    @Query("DELETE FROM discount_region WHERE id NOT IN (:ids)")
    protected abstract suspend fun deleteExclude(ids: List<String>)

    @Query("DELETE FROM discount_region WHERE id = :id")
    abstract suspend fun delete(id: String)

    open suspend fun clear() {
        // An empty id list makes NOT IN match every row, so this deletes the whole table.
        deleteExclude(listOf())
    }

    @Transaction
    open suspend fun update(entities: List<DiscountRegionEntity>) {
        // Example: the table holds a, b and c, and entities are b and d; a and c are deleted here,
        // then b is replaced and d is inserted, leaving exactly b and d.
        deleteExclude(entities.map { it.id })
        putAll(entities)
    }

    @Query("SELECT COUNT(*) FROM discount_region")
    abstract fun offlineCount(): Int

}
