/*
 * Declares Room access to notification_settings, which is read as a single row through LIMIT 1 and
 * written with REPLACE on its primary key.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.evdenix.data.sources.storage.personal.entity.NotificationSettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class NotificationSettingsDao {

    /**
     * Null until settings are first put.
     */
    @Query("SELECT * FROM notification_settings LIMIT 1")
    abstract fun observe(): Flow<NotificationSettingsEntity?>

    /**
     * One-shot form of observe: returns the first row, or null on an empty table.
     */
    @Query("SELECT * FROM notification_settings LIMIT 1")
    abstract suspend fun get(): NotificationSettingsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: NotificationSettingsEntity)
}
