/*
 * Declares the user's Room database: its eight entity tables at schema version 1 and one accessor
 * per DAO. PersonalRoomFactory builds it, and PersonalRoom_Impl extends it to supply the tables
 * and DAO instances.
 */
package ch.evdenix.data.sources.storage.personal.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ch.evdenix.data.sources.storage.personal.dao.ActiveDiscountAlarmDao
import ch.evdenix.data.sources.storage.personal.dao.DiscountAlarmDao
import ch.evdenix.data.sources.storage.personal.dao.DiscountPrefPersonalDao
import ch.evdenix.data.sources.storage.personal.dao.MessageDao
import ch.evdenix.data.sources.storage.personal.dao.NotificationSettingsDao
import ch.evdenix.data.sources.storage.personal.dao.ShoppingItemDao
import ch.evdenix.data.sources.storage.personal.dao.ShoppingListDao
import ch.evdenix.data.sources.storage.personal.dao.StoreFavoriteDao
import ch.evdenix.data.sources.storage.personal.entity.ActiveDiscountAlarmEntity
import ch.evdenix.data.sources.storage.personal.entity.DiscountAlarmEntity
import ch.evdenix.data.sources.storage.personal.entity.DiscountPrefPersonalEntity
import ch.evdenix.data.sources.storage.personal.entity.MessageEntity
import ch.evdenix.data.sources.storage.personal.entity.NotificationSettingsEntity
import ch.evdenix.data.sources.storage.personal.entity.ShoppingItemEntity
import ch.evdenix.data.sources.storage.personal.entity.ShoppingListEntity
import ch.evdenix.data.sources.storage.personal.entity.StoreFavoriteEntity

/**
 * The user's own data; its schema is the one PersonalRoom_Impl creates.
 */
@Database(
    entities = [
        StoreFavoriteEntity::class, DiscountPrefPersonalEntity::class, DiscountAlarmEntity::class,
        ActiveDiscountAlarmEntity::class, ShoppingListEntity::class, ShoppingItemEntity::class,
        NotificationSettingsEntity::class, MessageEntity::class,
    ],
    version = 1,
)
abstract class PersonalRoom : RoomDatabase() {
    /**
     * Each accessor returns the same DAO instance on every call, built on first use by
     * PersonalRoom_Impl.
     */
    abstract fun storeFavoriteDao(): StoreFavoriteDao
    /**
     * Returns the DAO over user_discount_preferences.
     */
    abstract fun discountPreferenceDao(): DiscountPrefPersonalDao
    abstract fun discountAlarmDao(): DiscountAlarmDao
    abstract fun activeDiscountAlarmDao(): ActiveDiscountAlarmDao
    abstract fun shoppingListDao(): ShoppingListDao
    abstract fun shoppingItemDao(): ShoppingItemDao
    abstract fun notificationSettingsDao(): NotificationSettingsDao
    abstract fun messageDao(): MessageDao
}
