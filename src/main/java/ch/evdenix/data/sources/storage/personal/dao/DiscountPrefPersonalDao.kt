/*
 * Reads, writes and prunes user_discount_preferences, where is_offline splits rows into two groups
 * that the queries treat differently. Reads and single-id deletes see only rows with is_offline =
 * 0, while offlineCount and the pruning done by update and clear touch only rows with is_offline =
 * 1.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.personal.entity.DiscountPrefPersonalEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DiscountPrefPersonalDao {

    /**
     * At most three rows with is_offline = 0; with no ORDER BY, SQLite picks which three.
     */
    @Query("SELECT * FROM user_discount_preferences WHERE is_offline = 0 LIMIT 3")
    abstract fun observeAll(): Flow<List<DiscountPrefPersonalEntity>>

    @Query("SELECT * FROM user_discount_preferences WHERE is_offline = 0 ORDER BY discount_value DESC")
    abstract suspend fun getAll(): List<DiscountPrefPersonalEntity>

    /**
     * Returns null also when the id exists but is marked offline.
     */
    @Query("SELECT * FROM user_discount_preferences WHERE id = :id AND is_offline = 0")
    abstract suspend fun get(id: String): DiscountPrefPersonalEntity?

    @Query("SELECT COUNT(*) FROM user_discount_preferences WHERE is_offline = 1")
    abstract fun offlineCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entity: List<DiscountPrefPersonalEntity>)

    @Transaction
    open suspend fun update(entities: List<DiscountPrefPersonalEntity>) {
        // Only offline rows outside entities are deleted: with offline a, online b and entities c,
        // a is removed, b stays and c is inserted.
        deleteExclude(entities.map { it.id })
        putAll(entities)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: DiscountPrefPersonalEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entities: List<DiscountPrefPersonalEntity>)

    @Query("DELETE FROM user_discount_preferences WHERE id = :id AND is_offline = 0")
    abstract suspend fun delete(id: String)

    @Query("DELETE FROM user_discount_preferences WHERE id NOT IN (:ids) AND is_offline = 1")
    protected abstract suspend fun deleteExclude(ids: List<String>)

    open suspend fun clear() {
        // Deletes every offline row; rows with is_offline = 0 remain.
        deleteExclude(emptyList())
    }
}
