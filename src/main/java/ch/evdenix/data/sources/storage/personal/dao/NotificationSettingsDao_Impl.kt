/*
 * Implements NotificationSettingsDao over notification_settings. observe and get run the same
 * LIMIT 1 query through read and yield null when the table is empty. put writes through one INSERT
 * OR REPLACE adapter keyed on the integer id, so a second put with the same id overwrites the
 * first row instead of adding one.
 */
package ch.evdenix.data.sources.storage.personal.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ch.evdenix.data.sources.storage.common.bindAll
import ch.evdenix.data.sources.storage.common.boolean
import ch.evdenix.data.sources.storage.common.long
import ch.evdenix.data.sources.storage.common.queryList
import ch.evdenix.data.sources.storage.personal.entity.NotificationSettingsEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class NotificationSettingsDao_Impl(
    private val __db: RoomDatabase,
) : NotificationSettingsDao() {
    private val __insertAdapterOfNotificationSettingsEntity = object : EntityInsertAdapter<NotificationSettingsEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `notification_settings` (`pushAllEnabled`,`pushSpecialEnabled`,`pushAlarmEnabled`,`pushWeeklyEnabled`,`pushWeekendEnabled`,`emailAllEnabled`,`emailAlarmEnabled`,`emailPromotionEnabled`,`emailPromotionConfirmed`,`emailWineEnabled`,`emailWineConfirmed`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        // Values are bound by position, so this order, with id last, must match the column list in
        // createQuery.
        override fun bind(statement: SQLiteStatement, entity: NotificationSettingsEntity) = statement.bindAll(
            entity.pushAllEnabled, entity.pushSpecialEnabled, entity.pushAlarmEnabled, entity.pushWeeklyEnabled,
            entity.pushWeekendEnabled, entity.emailAllEnabled, entity.emailAlarmEnabled, entity.emailPromotionEnabled,
            entity.emailPromotionConfirmed, entity.emailWineEnabled, entity.emailWineConfirmed, entity.id,
        )
    }

    /**
     * Re-queries on every change to notification_settings, emitting null before the first put and
     * the stored row after it.
     */
    override fun observe(): Flow<NotificationSettingsEntity?> = createFlow(__db, false, arrayOf("notification_settings")) {
        it.queryList("SELECT * FROM notification_settings LIMIT 1", read = ::read).firstOrNull()
    }

    /**
     * Read-only and outside a transaction.
     */
    override suspend fun get(): NotificationSettingsEntity? = performSuspending(__db, true, false) {
        it.queryList("SELECT * FROM notification_settings LIMIT 1", read = ::read).firstOrNull()
    }

    /**
     * Runs as a write inside a transaction.
     */
    override suspend fun put(entity: NotificationSettingsEntity) = performSuspending(__db, false, true) {
        __insertAdapterOfNotificationSettingsEntity.insert(it, entity)
    }

    /**
     * Column names match field names one to one; id is read as a long and narrowed to Int.
     */
    private fun read(statement: SQLiteStatement) = NotificationSettingsEntity(
        pushAllEnabled = statement.boolean("pushAllEnabled"),
        pushSpecialEnabled = statement.boolean("pushSpecialEnabled"),
        pushAlarmEnabled = statement.boolean("pushAlarmEnabled"),
        pushWeeklyEnabled = statement.boolean("pushWeeklyEnabled"),
        pushWeekendEnabled = statement.boolean("pushWeekendEnabled"),
        emailAllEnabled = statement.boolean("emailAllEnabled"),
        emailAlarmEnabled = statement.boolean("emailAlarmEnabled"),
        emailPromotionEnabled = statement.boolean("emailPromotionEnabled"),
        emailPromotionConfirmed = statement.boolean("emailPromotionConfirmed"),
        emailWineEnabled = statement.boolean("emailWineEnabled"),
        emailWineConfirmed = statement.boolean("emailWineConfirmed"),
        id = statement.long("id").toInt(),
    )

    /**
     * Empty list: no type converter is needed for these columns.
     */
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
