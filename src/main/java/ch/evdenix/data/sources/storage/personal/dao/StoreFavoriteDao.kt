/*
 * Room data access for the store_favorites table, keyed in its queries by storeId. The update
 * method swaps the stored favorites for a given set in one transaction, while delete only sets the
 * deleted flag, which observeList filters out.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.personal.entity.StoreFavoriteEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StoreFavoriteDao {

    // Replaces all stored favorites with the given ones
    @Transaction
    open suspend fun update(entities: List<StoreFavoriteEntity>) {
        val ids = entities.map { it.storeId }
        deleteExclude(ids)
        putAll(entities)
    }

    @Transaction
    open suspend fun clear() {
        // An empty list matches every row in the NOT IN query, so all favorites are removed.
        deleteExclude(emptyList())
    }

    @Transaction
    @Query("SELECT * FROM store_favorites WHERE not deleted ORDER BY storeName")
    abstract fun observeList(): Flow<List<StoreFavoriteEntity>>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: StoreFavoriteEntity)

    /**
     * Sets no needsSync flag, and the row remains until update or clear removes it.
     */
    @Transaction
    @Query("UPDATE store_favorites SET deleted = 1 WHERE storeId = :id")
    abstract suspend fun delete(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entity: List<StoreFavoriteEntity>)

    @Query("DELETE FROM store_favorites WHERE storeId not in (:ids)")
    protected abstract suspend fun deleteExclude(ids: List<String>)
}
