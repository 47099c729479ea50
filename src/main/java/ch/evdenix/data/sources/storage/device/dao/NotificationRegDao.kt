/*
 * Declares Room access to the notification_reg table. put writes one row and replaces any row with
 * the same id, and get returns the first row or null.
 */
package ch.evdenix.data.sources.storage.device.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.evdenix.data.sources.storage.device.entity.NotificationRegEntity

@Dao
abstract class NotificationRegDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun put(entity: NotificationRegEntity)

    @Query("SELECT * FROM notification_reg LIMIT 1")
    abstract suspend fun get(): NotificationRegEntity?
}
