/*
 * Builds the DeviceRoom database stored in the file device.db, using Room's default builder
 * settings.
 */
package ch.evdenix.data.sources.storage.device.db

import android.content.Context
import androidx.room.Room
import ch.evdenix.AppConfig

object DeviceRoomFactory {

    fun create(context: Context, config: AppConfig): DeviceRoom = Room
        .databaseBuilder(context, DeviceRoom::class.java, "device.db")
        .build()
}
