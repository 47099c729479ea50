/*
 * Declares the Room access layer for the Teaser table: one reader returns a Flow that emits again
 * on table changes and one returns a single list, both newest start first, alongside lookup by id,
 * inserts that replace conflicting rows, and deletes by id. The concrete clear and update methods
 * are built on the protected deleteExclude and putAll queries.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.evdenix.data.sources.storage.general.entity.TeaserEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TeaserDao {

    @Query("SELECT * FROM Teaser ORDER BY startTimestamp DESC")
    abstract fun observeList(): Flow<List<TeaserEntity>>

    @Query("SELECT * FROM Teaser ORDER BY startTimestamp DESC")
    abstract suspend fun getList(): List<TeaserEntity>

    @Query("SELECT * FROM Teaser WHERE id = :id")
    abstract suspend fun get(id: String): TeaserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entities: List<TeaserEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: TeaserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entity: List<TeaserEntity>)

    @Query("DELETE FROM Teaser WHERE id in (:ids)")
    abstract suspend fun delete(ids: List<String>)

    @Query("DELETE FROM Teaser WHERE id = :id")
    abstract suspend fun delete(id: String)

    @Query("DELETE FROM Teaser WHERE NOT id IN(:ids)")
    protected abstract suspend fun deleteExclude(ids: List<String>)

    suspend fun clear() {
        // An empty exclusion list makes NOT id IN () true for every row in SQLite, so this empties
        // the table.
        deleteExclude(emptyList())
    }

    // Removes teasers not contained in the new list, then stores the new ones.
    suspend fun update(entities: List<TeaserEntity>) {
        // Passing the incoming ids as the exclusion list keeps the rows that putAll will
        // overwrite; an empty entities list therefore behaves like clear.
        val ids = entities.map { it.id }
        deleteExclude(ids)
        putAll(entities)
    }
}
