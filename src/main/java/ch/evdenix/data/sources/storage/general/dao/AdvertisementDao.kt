/*
 * Keeps the local advertisement table in sync through Room: the observe methods return flows that
 * re-emit whenever the table changes, and outside callers change rows only through update.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.general.entity.AdvertisementEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AdvertisementDao {
    @Transaction
    @Query("SELECT * FROM advertisement")
    abstract fun observeList(): Flow<List<AdvertisementEntity>>

    @Transaction
    @Query("SELECT * FROM advertisement WHERE id = :id")
    abstract fun observeItem(id: String): Flow<AdvertisementEntity?>

    @Transaction
    @Query("DELETE FROM advertisement WHERE id IN (:ids)")
    protected abstract suspend fun delete(ids: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(updateEntities: List<AdvertisementEntity>)

    /**
     * Deletes and inserts share one transaction, so flow observers see the change set as a whole;
     * sending 200 ids per DELETE keeps each statement under SQLite's bound-parameter limit, and an
     * empty deleteIds runs no delete.
     */
    @Transaction
    open suspend fun update(deleteIds: List<String>, updateEntities: List<AdvertisementEntity>) {
        // Deletes in chunks of 200 ids per query
        deleteIds.chunked(200).forEach { delete(it) }
        // Runs after the deletes, so an id named in both lists ends up stored with the new entity.
        insert(updateEntities)
    }
}
