/*
 * Builds the personal Room database once from the given context and config and exposes its DAOs as
 * public properties, so callers reach each table through them directly. Writes spanning several
 * DAOs go through transaction, which passes this same object to the block inside one Room
 * transaction, so they commit or roll back together.
 */
package ch.evdenix.data.sources.storage.personal

import android.content.Context
import androidx.room.withTransaction
import ch.evdenix.AppConfig
import ch.evdenix.data.sources.storage.personal.dao.ActiveDiscountAlarmDao
import ch.evdenix.data.sources.storage.personal.dao.DiscountAlarmDao
import ch.evdenix.data.sources.storage.personal.dao.DiscountPrefPersonalDao
import ch.evdenix.data.sources.storage.personal.dao.MessageDao
import ch.evdenix.data.sources.storage.personal.dao.NotificationSettingsDao
import ch.evdenix.data.sources.storage.personal.dao.ShoppingItemDao
import ch.evdenix.data.sources.storage.personal.dao.ShoppingListDao
import ch.evdenix.data.sources.storage.personal.dao.StoreFavoriteDao
import ch.evdenix.data.sources.storage.personal.db.PersonalRoomFactory

class PersonalStorage(
    context: Context,
    config: AppConfig
) {

    /**
     * Every DAO property below is read from this instance during construction, so each keeps the
     * same DAO for the object's lifetime.
     */
    private val room = PersonalRoomFactory.create(context, config)

    // make all dao.. public
    val storeFavoriteDao: StoreFavoriteDao = room.storeFavoriteDao()
    val discountPreferenceDao: DiscountPrefPersonalDao = room.discountPreferenceDao()
    val discountAlarmDao: DiscountAlarmDao = room.discountAlarmDao()
    val activeDiscountAlarmDao: ActiveDiscountAlarmDao = room.activeDiscountAlarmDao()
    val shoppingListDao: ShoppingListDao = room.shoppingListDao()
    val shoppingItemDao: ShoppingItemDao = room.shoppingItemDao()
    val notificationSettingsDao: NotificationSettingsDao = room.notificationSettingsDao()
    val messageDao: MessageDao = room.messageDao()

    /**
     * If block throws, the transaction rolls back every write made through the DAOs inside it.
     */
    suspend fun <T> transaction(block: suspend (PersonalStorage) -> T): T = room.withTransaction { block(this) }

    /**
     * clearAllTables blocks, unlike the suspending calls here, and Room rejects it on the main
     * thread.
     */
    @Suppress("unused")
    fun clear() {
        room.clearAllTables()
    }
}
