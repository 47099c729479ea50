/*
 * Holds discount campaigns locally through Room, handing them out as flows that re-emit on each
 * table change and accepting outside changes only as delete-then-upsert batches.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.general.entity.DiscountCampaignEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DiscountCampaignDao {
    @Transaction
    @Query("SELECT * FROM discount_campaign")
    abstract fun observeList(): Flow<List<DiscountCampaignEntity>>

    @Transaction
    @Query("SELECT * FROM discount_campaign WHERE id = :id")
    abstract fun observeItem(id: String): Flow<DiscountCampaignEntity?>

    @Transaction
    @Query("DELETE FROM discount_campaign WHERE id IN (:ids)")
    protected abstract suspend fun delete(ids: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(updateEntities: List<DiscountCampaignEntity>)

    /**
     * The transaction makes the chunked deletes and the insert apply together; ids go 200 per
     * DELETE to stay under SQLite's bound-parameter limit.
     */
    @Transaction
    open suspend fun update(deleteIds: List<String>, updateEntities: List<DiscountCampaignEntity>) {
        // Deletes in chunks of 200 ids per query
        deleteIds.chunked(200).forEach { delete(it) }
        // REPLACE overwrites any stored row that conflicts on a key, so resent campaigns replace
        // their stored copy.
        insert(updateEntities)
    }
}
