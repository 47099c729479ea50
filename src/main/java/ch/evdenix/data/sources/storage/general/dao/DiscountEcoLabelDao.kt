/*
 * Room DAO for discount_eco_label: two flows observe the whole table or one id, and update is the
 * only public write, applying deletions and REPLACE inserts in one transaction.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.general.entity.DiscountEcoLabelEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DiscountEcoLabelDao {
    @Query("SELECT * FROM discount_eco_label")
    abstract fun observeList(): Flow<List<DiscountEcoLabelEntity>>

    @Query("SELECT * FROM discount_eco_label WHERE id = :id")
    abstract fun observeItem(id: String): Flow<DiscountEcoLabelEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(updateEntities: List<DiscountEcoLabelEntity>)

    @Query("DELETE FROM discount_eco_label WHERE id IN (:ids)")
    protected abstract suspend fun delete(ids: List<String>)

    @Transaction
    open suspend fun update(
        deleteIds: List<String>,
        updateEntities: List<DiscountEcoLabelEntity>
    ) {
        // Delete in batches of 200 ids.
        deleteIds.chunked(200).forEach {
            // For 450 ids this runs three times, with 200, 200 and 50 ids.
            delete(it)
        }
        // This runs after the deletes, so an id that is in both lists ends up stored with the new
        // entity.
        insert(updateEntities)
    }
}
