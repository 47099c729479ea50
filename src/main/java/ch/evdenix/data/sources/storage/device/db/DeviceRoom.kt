package ch.evdenix.data.sources.storage.device.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ch.evdenix.data.sources.storage.device.dao.DiscountRegionDao
import ch.evdenix.data.sources.storage.device.dao.NotificationRegDao
import ch.evdenix.data.sources.storage.device.entity.DiscountRegionEntity
import ch.evdenix.data.sources.storage.device.entity.NotificationRegEntity

/**
 * What belongs to this device rather than to the user; its schema is the one DeviceRoom_Impl
 * creates.
 */
@Database(entities = [DiscountRegionEntity::class, NotificationRegEntity::class], version = 1)
abstract class DeviceRoom : RoomDatabase() {
    abstract fun discountRegionDao(): DiscountRegionDao
    abstract fun notificationRegDao(): NotificationRegDao
}
