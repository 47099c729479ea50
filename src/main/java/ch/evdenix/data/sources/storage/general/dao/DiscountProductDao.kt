/*
 * Room DAO for the discount_product table. Two flows observe all rows or one row by id, and update
 * replaces a set of rows inside one transaction. It first deletes the given ids and then inserts
 * the new rows, replacing any that conflict.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.general.entity.DiscountProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DiscountProductDao {
    @Transaction
    @Query("SELECT * FROM discount_product")
    abstract fun observeList(): Flow<List<DiscountProductEntity>>

    @Transaction
    @Query("SELECT * FROM discount_product WHERE id = :id")
    abstract fun observeItem(id: String): Flow<DiscountProductEntity?>

    @Transaction
    @Query("DELETE FROM discount_product WHERE id IN (:ids)")
    protected abstract suspend fun delete(ids: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(updateEntities: List<DiscountProductEntity>)

    /**
     * Deletes in chunks of 200 ids (within SQLite's bound-variable limit), then inserts, so an id
     * in both lists stays stored with its new values.
     */
    @Transaction
    open suspend fun update(deleteIds: List<String>, updateEntities: List<DiscountProductEntity>) {
        // With 450 ids the chunks are 200, 200 and 50, so delete runs three times. An empty
        // deleteIds list makes no delete call at all.
        deleteIds.chunked(200).forEach { delete(it) }
        insert(updateEntities)
    }
}
