package ch.evdenix.data.sources.storage.device

import android.content.Context
import androidx.room.withTransaction
import ch.evdenix.AppConfig
import ch.evdenix.data.sources.storage.device.db.DeviceRoomFactory

class DeviceStorage(context: Context, config: AppConfig) {

    private val room = DeviceRoomFactory.create(context, config)

    val discountRegionDao = room.discountRegionDao()
    val notificationRegDao = room.notificationRegDao()
    // add here other daos

    suspend fun transaction(block: suspend DeviceStorage.() -> Unit) {
        // Anything the block writes commits only if it returns normally. A throw rolls it back.
        room.withTransaction { block() }
    }

    fun clear() {
        room.clearAllTables()
    }

}
