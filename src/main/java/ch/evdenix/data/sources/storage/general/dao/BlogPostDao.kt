/*
 * Mirrors the blog post table through Room, where reads come back as flows that Room refreshes
 * after each table write and writes from outside the class go through update.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.general.entity.BlogPostEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BlogPostDao {
    @Transaction
    @Query("SELECT * FROM blog_post")
    abstract fun observeList(): Flow<List<BlogPostEntity>>

    @Transaction
    @Query("SELECT * FROM blog_post WHERE id = :id")
    abstract fun observeItem(id: String): Flow<BlogPostEntity?>

    @Transaction
    @Query("DELETE FROM blog_post WHERE id IN (:ids)")
    protected abstract suspend fun delete(ids: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(updateEntities: List<BlogPostEntity>)

    /**
     * Both steps run in one transaction; chunking the ids means 450 deleteIds become DELETE
     * statements of 200, 200 and 50 ids.
     */
    @Transaction
    open suspend fun update(deleteIds: List<String>, updateEntities: List<BlogPostEntity>) {
        // Deletes in chunks of 200 ids per query
        deleteIds.chunked(200).forEach { delete(it) }
        // Inserting after deleting keeps an id listed in both arguments, holding the new entity.
        insert(updateEntities)
    }
}
