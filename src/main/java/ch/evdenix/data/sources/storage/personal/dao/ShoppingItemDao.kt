/*
 * Room data access for the shopping_items table, letting callers read items all at once, by list
 * or by clientId, write them with replace-on-conflict inserts, and track rows flagged needsSync.
 * The update methods pair a protected delete-all-but query with putAll inside one transaction, so
 * the stored set is swapped for a new one without observers seeing a half-done state.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.personal.entity.ShoppingItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ShoppingItemDao {

    // Replaces all stored items with the given ones
    @Transaction
    open suspend fun update(entities: List<ShoppingItemEntity>) {
        // Rows whose clientId is in this set survive the delete and are then overwritten by
        // putAll, so an empty list clears the table as clear does.
        val ids = entities.map { it.clientId }.toSet()
        deleteExclude(ids)
        putAll(entities)
    }

    // Replaces the items of one list with the given ones
    @Transaction
    open suspend fun updateForList(entities: List<ShoppingItemEntity>, listClientId: String) {
        val ids = entities.map { it.clientId }
        // Only rows of listClientId are pruned, so items of other lists stay untouched.
        deleteExcludeForList(ids, listClientId)
        putAll(entities)
    }

    @Transaction
    open suspend fun clear() {
        // An empty set makes the NOT IN condition match every row, so all items are removed.
        deleteExclude(emptySet())
    }

    @Transaction
    @Query("SELECT * FROM shopping_items ORDER BY caption")
    abstract suspend fun getAll(): List<ShoppingItemEntity>

    @Transaction
    @Query("SELECT * FROM shopping_items ORDER BY caption")
    abstract fun observeAll(): Flow<List<ShoppingItemEntity>>

    @Transaction
    @Query("SELECT * FROM shopping_items WHERE clientId = :clientId")
    abstract suspend fun get(clientId: String): ShoppingItemEntity?

    @Transaction
    @Query("SELECT * FROM shopping_items WHERE listClientId = :listClientId ORDER BY caption")
    abstract suspend fun getList(listClientId: String): List<ShoppingItemEntity>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: ShoppingItemEntity)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entities: List<ShoppingItemEntity>)

    @Transaction
    @Query("DELETE FROM shopping_items WHERE clientId = :clientId")
    abstract suspend fun delete(clientId: String)

    @Transaction
    @Query("DELETE FROM shopping_items WHERE clientId in (:clientIds)")
    abstract suspend fun delete(clientIds: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entity: List<ShoppingItemEntity>)

    @Query("DELETE FROM shopping_items WHERE clientId not in (:clientIds)")
    protected abstract suspend fun deleteExclude(clientIds: Set<String>)

    @Query("DELETE FROM shopping_items WHERE clientId not in (:clientIds) AND listClientId = :listClientId")
    protected abstract suspend fun deleteExcludeForList(clientIds: List<String>, listClientId: String)

    @Query("SELECT COUNT(*) from shopping_items WHERE needsSync = 1")
    abstract suspend fun getOfflineCount(): Int

    /**
     * The SUM over pending rows works as a change signal: pending items with updated values 100
     * and 250 emit 350, and no pending rows gives null.
     */
    @Query("SELECT SUM(updated) from shopping_items WHERE needsSync = 1")
    abstract fun observeOfflineTime(): Flow<Long?>
}
