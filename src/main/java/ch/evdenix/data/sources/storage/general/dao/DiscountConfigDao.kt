/*
 * Room DAO for discount_config: it reads the table as a stream or by id, writes with REPLACE
 * inserts, deletes by id, and update makes the table match a given list in one transaction.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.general.entity.DiscountConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DiscountConfigDao {
    /**
     * If the table holds several rows, Room emits only the first one, and it emits null when the
     * table is empty.
     */
    @Query("SELECT * FROM discount_config")
    abstract fun observe(): Flow<DiscountConfigEntity?>

    @Query("SELECT * FROM discount_config WHERE id = :id")
    abstract suspend fun get(id: String): DiscountConfigEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entities: List<DiscountConfigEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entity: List<DiscountConfigEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: DiscountConfigEntity)

    @Query("DELETE FROM discount_config WHERE id = :id")
    abstract suspend fun delete(id: String)

    @Query("DELETE FROM discount_config WHERE id NOT IN (:ids)")
    protected abstract suspend fun deleteExclude(ids: List<String>)

    /**
     * Example: with a, b and c stored, update with entities b and d leaves exactly b and d, and b
     * is overwritten; the transaction makes both steps commit or fail together.
     */
    @Transaction
    open suspend fun update(entities: List<DiscountConfigEntity>) {
        deleteExclude(entities.map { it.id })
        putAll(entities)
    }

    @Query("DELETE FROM discount_config WHERE id IN (:ids)")
    abstract suspend fun delete(ids: List<String>)

    // An empty exclude list removes every row.
    open suspend fun clear() = deleteExclude(emptyList())
}
