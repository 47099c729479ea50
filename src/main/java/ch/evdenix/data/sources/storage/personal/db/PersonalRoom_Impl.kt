/*
 * Supplies the concrete PersonalRoom: it creates, drops, validates and clears the eight user
 * tables and hands out one lazily built DAO per table. Room opens the file through the delegate
 * from createOpenDelegate. That delegate writes the schema and identity hash, starts invalidation
 * tracking on each open and checks the stored tables against the expected columns. TABLES is the
 * one list of table names behind dropping, clearing and invalidation.
 */
package ch.evdenix.data.sources.storage.personal.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ch.evdenix.data.sources.storage.common.column
import ch.evdenix.data.sources.storage.common.table
import ch.evdenix.data.sources.storage.common.validateTables
import ch.evdenix.data.sources.storage.personal.dao.ActiveDiscountAlarmDao
import ch.evdenix.data.sources.storage.personal.dao.ActiveDiscountAlarmDao_Impl
import ch.evdenix.data.sources.storage.personal.dao.DiscountAlarmDao
import ch.evdenix.data.sources.storage.personal.dao.DiscountAlarmDao_Impl
import ch.evdenix.data.sources.storage.personal.dao.DiscountPrefPersonalDao
import ch.evdenix.data.sources.storage.personal.dao.DiscountPrefPersonalDao_Impl
import ch.evdenix.data.sources.storage.personal.dao.MessageDao
import ch.evdenix.data.sources.storage.personal.dao.MessageDao_Impl
import ch.evdenix.data.sources.storage.personal.dao.NotificationSettingsDao
import ch.evdenix.data.sources.storage.personal.dao.NotificationSettingsDao_Impl
import ch.evdenix.data.sources.storage.personal.dao.ShoppingItemDao
import ch.evdenix.data.sources.storage.personal.dao.ShoppingItemDao_Impl
import ch.evdenix.data.sources.storage.personal.dao.ShoppingListDao
import ch.evdenix.data.sources.storage.personal.dao.ShoppingListDao_Impl
import ch.evdenix.data.sources.storage.personal.dao.StoreFavoriteDao
import ch.evdenix.data.sources.storage.personal.dao.StoreFavoriteDao_Impl
import kotlin.reflect.KClass

/**
 * Warnings about unchecked casts and deprecated Room APIs are silenced for the whole class.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class PersonalRoom_Impl : PersonalRoom() {
    /**
     * Each DAO is built on first request and then kept; Kotlin's lazy is synchronized by default,
     * so concurrent first calls still share one instance. Every DAO receives this database as its
     * connection source.
     */
    private val _storeFavoriteDao: Lazy<StoreFavoriteDao> = lazy { StoreFavoriteDao_Impl(this) }
    private val _discountPrefPersonalDao: Lazy<DiscountPrefPersonalDao> = lazy { DiscountPrefPersonalDao_Impl(this) }
    private val _discountAlarmDao: Lazy<DiscountAlarmDao> = lazy { DiscountAlarmDao_Impl(this) }
    private val _activeDiscountAlarmDao: Lazy<ActiveDiscountAlarmDao> = lazy { ActiveDiscountAlarmDao_Impl(this) }
    private val _shoppingListDao: Lazy<ShoppingListDao> = lazy { ShoppingListDao_Impl(this) }
    private val _shoppingItemDao: Lazy<ShoppingItemDao> = lazy { ShoppingItemDao_Impl(this) }
    private val _notificationSettingsDao: Lazy<NotificationSettingsDao> = lazy { NotificationSettingsDao_Impl(this) }
    private val _messageDao: Lazy<MessageDao> = lazy { MessageDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1 matches the @Database version. Both hash arguments must equal the hash that
        // createAllTables writes, since Room compares the stored hash with them on open and
        // rejects a file whose hash differs.
        val _openDelegate: RoomOpenDelegate =
            object : RoomOpenDelegate(1, "aeede04ad95731f5335b2d539fac7088", "aeede04ad95731f5335b2d539fac7088") {
                // Runs on a fresh database; IF NOT EXISTS leaves any existing table untouched, and
                // the column lists here must agree with the table entries in onValidateSchema.
                override fun createAllTables(connection: SQLiteConnection) {
                    // deleted and needsSync are INTEGER columns that the DAOs bind and read as
                    // booleans.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `store_favorites` (`storeId` TEXT NOT NULL, `storeName` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `needsSync` INTEGER NOT NULL, PRIMARY KEY(`storeId`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `user_discount_preferences` (`id` TEXT NOT NULL, `discount_value` INTEGER NOT NULL, `is_offline` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `discount_alarms` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `active_discount_alarms` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    // serverId is the only nullable column, so every other column needs a value on
                    // insert.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_lists` (`clientId` TEXT NOT NULL, `serverId` TEXT, `caption` TEXT NOT NULL, `shared` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `createdOn` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `needsSync` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`clientId`))")
                    // The nullable columns here (serverId, discountProductId, articleGroupCode,
                    // status, caption, icon, note, order) are the ones ShoppingItemDao_Impl reads
                    // with its OrNull helpers.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_items` (`clientId` TEXT NOT NULL, `serverId` TEXT, `listClientId` TEXT NOT NULL, `discountProductId` TEXT, `articleGroupCode` TEXT, `status` TEXT, `caption` TEXT, `icon` TEXT, `note` TEXT, `count` INTEGER NOT NULL, `order` INTEGER, `createdOn` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `needsSync` INTEGER NOT NULL, PRIMARY KEY(`clientId`))")
                    // The integer id is the primary key and sits last, after the eleven flags.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `notification_settings` (`pushAllEnabled` INTEGER NOT NULL, `pushSpecialEnabled` INTEGER NOT NULL, `pushAlarmEnabled` INTEGER NOT NULL, `pushWeeklyEnabled` INTEGER NOT NULL, `pushWeekendEnabled` INTEGER NOT NULL, `emailAllEnabled` INTEGER NOT NULL, `emailAlarmEnabled` INTEGER NOT NULL, `emailPromotionEnabled` INTEGER NOT NULL, `emailPromotionConfirmed` INTEGER NOT NULL, `emailWineEnabled` INTEGER NOT NULL, `emailWineConfirmed` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    // title and text hold the string form produced by GeneralConverters in
                    // MessageDao_Impl.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `read` INTEGER NOT NULL, `createdOn` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    // Room's bookkeeping table; it is not in TABLES, so dropAllTables and
                    // clearAllTables leave it in place.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // REPLACE keeps a single bookkeeping row; the hash written here must equal the
                    // one passed to the delegate constructor.
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aeede04ad95731f5335b2d539fac7088')")
                }

                override fun dropAllTables(connection: SQLiteConnection) {
                    // Drops each table named in TABLES and skips any that are already gone; a
                    // table missing from TABLES would survive a destructive reset.
                    TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
                }

                // Nothing extra runs after the tables are first created.
                override fun onCreate(connection: SQLiteConnection) {
                }

                override fun onOpen(connection: SQLiteConnection) {
                    // Runs on every open, so tracking is in place for createFlow whether the file
                    // is new or existing.
                    internalInitInvalidationTracker(connection)
                }

                override fun onPreMigrate(connection: SQLiteConnection) {
                    // Removes Room's FTS sync triggers before any migration runs.
                    dropFtsSyncTriggers(connection)
                }

                override fun onPostMigrate(connection: SQLiteConnection) {
                }

                // Each table entry lists column name, SQL type and whether the column is NOT NULL,
                // and the trailing 1 marks the primary-key column. The entries must match
                // createAllTables column for column, or opening a database with those tables fails
                // validation.
                override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
                    validateTables(
                        connection,
                        listOf(
                            table(
                                "store_favorites",
                                column("storeId", "TEXT", true, 1),
                                column("storeName", "TEXT", true),
                                column("deleted", "INTEGER", true),
                                column("needsSync", "INTEGER", true),
                            ),
                            table(
                                "user_discount_preferences",
                                column("id", "TEXT", true, 1),
                                column("discount_value", "INTEGER", true),
                                column("is_offline", "INTEGER", true),
                            ),
                            table("discount_alarms", column("id", "TEXT", true, 1), column("text", "TEXT", true)),
                            table("active_discount_alarms", column("id", "TEXT", true, 1)),
                            table(
                                "shopping_lists",
                                column("clientId", "TEXT", true, 1),
                                column("serverId", "TEXT", false),
                                column("caption", "TEXT", true),
                                column("shared", "INTEGER", true),
                                column("completed", "INTEGER", true),
                                column("createdOn", "INTEGER", true),
                                column("updated", "INTEGER", true),
                                column("needsSync", "INTEGER", true),
                                column("deleted", "INTEGER", true),
                            ),
                            table(
                                "shopping_items",
                                column("clientId", "TEXT", true, 1),
                                column("serverId", "TEXT", false),
                                column("listClientId", "TEXT", true),
                                column("discountProductId", "TEXT", false),
                                column("articleGroupCode", "TEXT", false),
                                column("status", "TEXT", false),
                                column("caption", "TEXT", false),
                                column("icon", "TEXT", false),
                                column("note", "TEXT", false),
                                column("count", "INTEGER", true),
                                column("order", "INTEGER", false),
                                column("createdOn", "INTEGER", true),
                                column("updated", "INTEGER", true),
                                column("deleted", "INTEGER", true),
                                column("needsSync", "INTEGER", true),
                            ),
                            table(
                                "notification_settings",
                                column("pushAllEnabled", "INTEGER", true),
                                column("pushSpecialEnabled", "INTEGER", true),
                                column("pushAlarmEnabled", "INTEGER", true),
                                column("pushWeeklyEnabled", "INTEGER", true),
                                column("pushWeekendEnabled", "INTEGER", true),
                                column("emailAllEnabled", "INTEGER", true),
                                column("emailAlarmEnabled", "INTEGER", true),
                                column("emailPromotionEnabled", "INTEGER", true),
                                column("emailPromotionConfirmed", "INTEGER", true),
                                column("emailWineEnabled", "INTEGER", true),
                                column("emailWineConfirmed", "INTEGER", true),
                                column("id", "INTEGER", true, 1),
                            ),
                            table(
                                "messages",
                                column("id", "TEXT", true, 1),
                                column("title", "TEXT", true),
                                column("text", "TEXT", true),
                                column("read", "INTEGER", true),
                                column("createdOn", "INTEGER", true),
                            ),
                        ),
                    )
            }
        return _openDelegate
    }

    /**
     * The two empty maps mean no shadow tables and no views. Only the tables in TABLES are
     * observed, which is what lets createFlow in the DAOs re-run after writes to them.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES)

    override fun clearAllTables() {
        // Deletes the rows of every table in TABLES; false tells Room there are no foreign keys to
        // work around.
        super.performClear(false, *TABLES)
    }

    /**
     * Every DAO reports an empty list, so Room supplies no converter instances to them;
     * MessageDao_Impl builds its own GeneralConverters rather than getting one through this map.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
        StoreFavoriteDao::class to StoreFavoriteDao_Impl.getRequiredConverters(),
        DiscountPrefPersonalDao::class to DiscountPrefPersonalDao_Impl.getRequiredConverters(),
        DiscountAlarmDao::class to DiscountAlarmDao_Impl.getRequiredConverters(),
        ActiveDiscountAlarmDao::class to ActiveDiscountAlarmDao_Impl.getRequiredConverters(),
        ShoppingListDao::class to ShoppingListDao_Impl.getRequiredConverters(),
        ShoppingItemDao::class to ShoppingItemDao_Impl.getRequiredConverters(),
        NotificationSettingsDao::class to NotificationSettingsDao_Impl.getRequiredConverters(),
        MessageDao::class to MessageDao_Impl.getRequiredConverters(),
    )

    /**
     * No auto-migrations exist at version 1, so this set and the list below are both empty.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    /**
     * Each accessor reads its lazy field, which creates the DAO on the first call only.
     */
    override fun storeFavoriteDao(): StoreFavoriteDao = _storeFavoriteDao.value

    override fun discountPreferenceDao(): DiscountPrefPersonalDao = _discountPrefPersonalDao.value

    override fun discountAlarmDao(): DiscountAlarmDao = _discountAlarmDao.value

    override fun activeDiscountAlarmDao(): ActiveDiscountAlarmDao = _activeDiscountAlarmDao.value

    override fun shoppingListDao(): ShoppingListDao = _shoppingListDao.value

    override fun shoppingItemDao(): ShoppingItemDao = _shoppingItemDao.value

    override fun notificationSettingsDao(): NotificationSettingsDao = _notificationSettingsDao.value

    override fun messageDao(): MessageDao = _messageDao.value

    private companion object {
        val TABLES = arrayOf(
            "store_favorites", "user_discount_preferences", "discount_alarms", "active_discount_alarms",
            "shopping_lists", "shopping_items", "notification_settings", "messages",
        )
    }
}
