/*
 * Room data access for the shopping_lists table, where delete only marks a list deleted and flags
 * it needsSync, so the row stays until update or clear drops it. The Existing variants filter
 * those marked rows out after loading, and update swaps the stored lists for a new set in one
 * transaction.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.personal.entity.ShoppingListEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ShoppingListDao {

    // Replaces all stored lists with the given ones
    @Transaction
    open suspend fun update(entities: List<ShoppingListEntity>) {
        val ids = entities.map { it.clientId }.toSet()
        deleteExclude(ids)
        putAll(entities)
    }

    @Transaction
    open suspend fun clear() {
        // With an empty set, the NOT IN test matches every row, so all lists are removed, marked
        // ones included.
        deleteExclude(emptySet())
    }

    @Transaction
    @Query("SELECT * FROM shopping_lists ORDER BY caption")
    abstract suspend fun getAll(): List<ShoppingListEntity>

    /**
     * Filters in memory, keeping the caption order of getAll.
     */
    open suspend fun getAllExisting() = getAll().filterNot { it.deleted }

    @Transaction
    @Query("SELECT * FROM shopping_lists ORDER BY caption")
    abstract fun observeAll(): Flow<List<ShoppingListEntity>>

    @Transaction
    @Query("SELECT * FROM shopping_lists WHERE clientId = :clientId")
    abstract suspend fun get(clientId: String): ShoppingListEntity?

    open suspend fun getExisting(clientId: String) = get(clientId).takeIf { it?.deleted == false }

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: ShoppingListEntity)

    /**
     * This is a soft delete: getAll and observeAll still return the row, and only the Existing
     * methods hide it.
     */
    @Transaction
    @Query("UPDATE shopping_lists SET deleted = 1, needsSync = 1 WHERE clientId = :clientId")
    abstract suspend fun delete(clientId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entity: List<ShoppingListEntity>)

    @Query("DELETE FROM shopping_lists WHERE clientId not in (:clientIds)")
    protected abstract suspend fun deleteExclude(clientIds: Set<String>)

    @Query("SELECT COUNT(*) from shopping_lists WHERE needsSync = 1")
    abstract suspend fun getOfflineCount(): Int

    @Query("SELECT SUM(updated) from shopping_lists WHERE needsSync = 1")
    abstract fun observeOfflineTime(): Flow<Long?>
}
