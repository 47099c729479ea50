/*
 * Declares Room queries for the messages table and builds replace-all and clear operations from a
 * protected delete-all-except and a protected bulk REPLACE insert.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.personal.entity.MessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MessageDao {

    @Query("SELECT * FROM messages")
    abstract fun observeAll(): Flow<List<MessageEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun putAll(entities: List<MessageEntity>)

    /**
     * Protected, so callers reach it only through update and clear; rows whose id is in ids
     * survive.
     */
    @Query("DELETE FROM messages WHERE id NOT IN (:ids)")
    protected abstract suspend fun deleteExclude(ids: List<String>)

    @Query("DELETE FROM messages WHERE id = :id")
    abstract suspend fun delete(id: String)

    /**
     * Makes the table match entities in one transaction: other rows are deleted, these replaced.
     */
    @Transaction
    open suspend fun update(entities: List<MessageEntity>) {
        deleteExclude(entities.map { it.id })
        // Because of REPLACE, rows whose id was already present are replaced, not duplicated.
        putAll(entities)
    }

    open suspend fun clear() {
        // NOT IN () is true for every row.
        deleteExclude(emptyList())
    }
}
