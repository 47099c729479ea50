/*
 * Room DAO for discount_group: flows observe all rows or one id, and update, the only public
 * write, removes the given ids and REPLACE-inserts the entities inside one transaction.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.general.entity.DiscountGroupEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DiscountGroupDao {
    @Query("SELECT * FROM discount_group")
    abstract fun observeList(): Flow<List<DiscountGroupEntity>>

    @Query("SELECT * FROM discount_group WHERE id = :id")
    abstract fun observeItem(id: String): Flow<DiscountGroupEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(updateEntities: List<DiscountGroupEntity>)

    @Query("DELETE FROM discount_group WHERE id IN (:ids)")
    protected abstract suspend fun delete(ids: List<String>)

    @Transaction
    open suspend fun update(
        deleteIds: List<String>,
        updateEntities: List<DiscountGroupEntity>
    ) {
        // Delete in batches of 200 ids.
        deleteIds.chunked(200).forEach {
            // An empty deleteIds list makes no delete call at all.
            delete(it)
        }
        // Inserting after deleting means an id listed in both deleteIds and updateEntities stays
        // stored with its new values.
        insert(updateEntities)
    }
}
