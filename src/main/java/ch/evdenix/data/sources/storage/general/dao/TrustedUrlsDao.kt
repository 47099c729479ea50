/*
 * Room DAO for trusted_urls, where rows are matched by url. It offers a flow of all rows and an
 * update that removes urls in chunks and then inserts the new rows with REPLACE.
 */
package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.evdenix.data.sources.storage.general.entity.TrustedUrlEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TrustedUrlsDao {
    @Query("SELECT * FROM trusted_urls")
    abstract fun observeList(): Flow<List<TrustedUrlEntity>>

    @Query("DELETE FROM trusted_urls WHERE url IN (:urls)")
    protected abstract suspend fun delete(urls: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(updateEntities: List<TrustedUrlEntity>)

    /**
     * Deletes in chunks of 200 urls, then inserts, so a url in both lists stays stored.
     */
    @Transaction
    open suspend fun update(deleteUrls: List<String>, updateEntities: List<TrustedUrlEntity>) {
        // 1,000 urls make five delete calls of 200 each, all before the insert.
        deleteUrls.chunked(200).forEach { delete(it) }
        insert(updateEntities)
    }
}
