/*
 * Implements DeviceRoom by giving Room the schema for discount_region and notification_reg. The
 * open delegate creates both tables in a new file, checks their columns in an existing one, and
 * starts change tracking on every open. The same two table names appear in the CREATE and DROP
 * statements, the validation list, the invalidation tracker and clearAllTables, so adding or
 * renaming a table means editing all of them. DAO instances are created lazily and share this
 * database object.
 */
package ch.evdenix.data.sources.storage.device.db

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
import ch.evdenix.data.sources.storage.device.dao.DiscountRegionDao
import ch.evdenix.data.sources.storage.device.dao.DiscountRegionDao_Impl
import ch.evdenix.data.sources.storage.device.dao.NotificationRegDao
import ch.evdenix.data.sources.storage.device.dao.NotificationRegDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DeviceRoom_Impl : DeviceRoom() {
    /**
     * Built on the first call to discountRegionDao and reused after that; the default lazy is
     * synchronized, so concurrent first calls still make one instance.
     */
    private val _discountRegionDao: Lazy<DiscountRegionDao> = lazy { DiscountRegionDao_Impl(this) }
    private val _notificationRegDao: Lazy<NotificationRegDao> = lazy { NotificationRegDao_Impl(this) }

    /**
     * Room calls this when opening the file. Version 1 matches the version declared on DeviceRoom,
     * and both hash arguments are the same string that is written to room_master_table below.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate =
            object : RoomOpenDelegate(1, "e2b9f51cfa13eeb7541706a93fab50e5", "e2b9f51cfa13eeb7541706a93fab50e5") {
                // Runs for a new file; IF NOT EXISTS leaves a table that already exists unchanged,
                // and every column is declared NOT NULL.
                override fun createAllTables(connection: SQLiteConnection) {
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `discount_region` (`id` TEXT NOT NULL, `disabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `notification_reg` (`id` INTEGER NOT NULL, `langCode` TEXT NOT NULL, `pushToken` TEXT NOT NULL, `appVersion` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // OR REPLACE keeps a single row with id 42, so a repeat run overwrites the
                    // stored string instead of failing on the key.
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2b9f51cfa13eeb7541706a93fab50e5')")
                }

                override fun dropAllTables(connection: SQLiteConnection) {
                    connection.execSQL("DROP TABLE IF EXISTS `discount_region`")
                    connection.execSQL("DROP TABLE IF EXISTS `notification_reg`")
                }

                override fun onCreate(connection: SQLiteConnection) {
                }

                // Starts invalidation tracking on each open, which observable queries need so they
                // can re-run after writes.
                override fun onOpen(connection: SQLiteConnection) {
                    internalInitInvalidationTracker(connection)
                }

                override fun onPreMigrate(connection: SQLiteConnection) {
                    dropFtsSyncTriggers(connection)
                }

                override fun onPostMigrate(connection: SQLiteConnection) {
                }

                // Each column entry mirrors the CREATE TABLE above: name, SQL type, true for NOT
                // NULL, and 1 on the primary key id. A change on one side needs the same change on
                // the other, or validating an existing file fails.
                override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
                    validateTables(
                        connection,
                        listOf(
                            table("discount_region", column("id", "TEXT", true, 1), column("disabled", "INTEGER", true)),
                            table(
                                "notification_reg",
                                column("id", "INTEGER", true, 1),
                                column("langCode", "TEXT", true),
                                column("pushToken", "TEXT", true),
                                column("appVersion", "TEXT", true),
                            ),
                        ),
                    )
            }
        return _openDelegate
    }

    /**
     * Registering both tables lets a write to either one notify observers; the two empty maps mean
     * there are no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "discount_region", "notification_reg")

    /**
     * Empties both tables; false tells performClear that no foreign keys need handling.
     */
    override fun clearAllTables() {
        super.performClear(false, "discount_region", "notification_reg")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
        DiscountRegionDao::class to DiscountRegionDao_Impl.getRequiredConverters(),
        NotificationRegDao::class to NotificationRegDao_Impl.getRequiredConverters(),
    )

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    override fun discountRegionDao(): DiscountRegionDao = _discountRegionDao.value

    override fun notificationRegDao(): NotificationRegDao = _notificationRegDao.value
}
