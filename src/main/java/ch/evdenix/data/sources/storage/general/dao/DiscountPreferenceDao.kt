/*
 * Declares the Room queries for discount_preference: two observable reads and a transactional
 * update that deletes the listed ids and then inserts replacements. delete and insert are
 * protected, so callers outside the class and its subclasses write only through update.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.general.entity.DiscountPreferenceEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DiscountPreferenceDao {
    @Transaction
    @Query("SELECT * FROM discount_preference")
    abstract fun observeList(): Flow<List<DiscountPreferenceEntity>>

    @Transaction
    @Query("SELECT * FROM discount_preference WHERE id = :id")
    abstract fun observeItem(id: String): Flow<DiscountPreferenceEntity?>

    @Transaction
    @Query("DELETE FROM discount_preference WHERE id IN (:ids)")
    protected abstract suspend fun delete(ids: List<String>)

    /**
     * REPLACE turns an insert over an existing id into an overwrite, so update also replaces rows
     * whose ids were not passed for deletion.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(updateEntities: List<DiscountPreferenceEntity>)

    /**
     * Deletes in chunks of 200 ids (within SQLite's bound-variable limit), then inserts, so an id
     * in both lists stays stored with its new values.
     */
    @Transaction
    open suspend fun update(deleteIds: List<String>, updateEntities: List<DiscountPreferenceEntity>) {
        // For example, 450 ids run three deletes of 200, 200 and 50 ids.
        deleteIds.chunked(200).forEach { delete(it) }
        insert(updateEntities)
    }
}
