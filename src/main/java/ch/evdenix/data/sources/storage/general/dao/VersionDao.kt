package ch.evdenix.data.sources.storage.general.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.evdenix.data.sources.storage.general.entity.VersionEntity

@Dao
abstract class VersionDao {
    /**
     * Null when no version of this content type is stored yet.
     */
    @Query("SELECT * FROM version WHERE type = :type")
    abstract suspend fun get(type: String): VersionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: VersionEntity)
}
