/*
 * Stores booklets through Room and, unlike the other tables here, also offers one-shot reads,
 * single puts and direct deletes. update makes the table match a given list, and clear empties it
 * by reusing the same exclude-delete.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.general.entity.BookletEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BookletDao {
    @Transaction
    @Query("SELECT * FROM booklet")
    abstract fun observeList(): Flow<List<BookletEntity>>

    @Transaction
    @Query("SELECT * FROM booklet")
    abstract suspend fun getList(): List<BookletEntity>

    @Transaction
    @Query("SELECT * FROM booklet WHERE id = :id")
    abstract suspend fun get(id: String): BookletEntity?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: BookletEntity)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entities: List<BookletEntity>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entity: List<BookletEntity>)

    @Query("DELETE FROM booklet WHERE id = :id")
    abstract suspend fun delete(id: String)

    @Query("DELETE FROM booklet WHERE id IN (:ids)")
    abstract suspend fun delete(ids: List<String>)

    @Query("DELETE FROM booklet WHERE NOT id IN (:ids)")
    protected abstract suspend fun deleteExclude(ids: List<String>)

    /**
     * Leaves the table holding exactly the given entities in one transaction: with A, B, C stored
     * and entities B and D, deleteExclude removes A and C, then putAll replaces B and adds D.
     */
    @Transaction
    open suspend fun update(entities: List<BookletEntity>) {
        val ids = entities.map { it.id }
        deleteExclude(ids)
        putAll(entities)
    }

    open suspend fun clear() {
        // With no ids the NOT IN test matches every row, so every booklet is deleted.
        deleteExclude(emptyList())
    }
}
