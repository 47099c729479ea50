/*
 * Checks the app's Room storage on the JVM: the general content database, the personal database,
 * the device database and GeneralRoomFactory's preload handling. Each storage object is taken from
 * Koin. Most test bodies go through background, which runs the suspend block on a new thread,
 * joins it and rethrows any failure on the test thread. Tests write entities through the DAOs and
 * read them back through one-shot queries, or through Flow queries whose current value first()
 * takes.
 */
package ch.evdenix.data.sources.storage

import android.content.Context
import ch.evdenix.AppConfig
import ch.evdenix.data.common.localized.LocalizedString
import ch.evdenix.data.sources.storage.device.DeviceStorage
import ch.evdenix.data.sources.storage.device.entity.DiscountRegionEntity
import ch.evdenix.data.sources.storage.device.entity.NotificationRegEntity
import ch.evdenix.data.sources.storage.general.db.GeneralRoom
import ch.evdenix.data.sources.storage.general.db.GeneralRoomFactory
import ch.evdenix.data.sources.storage.general.entity.BookletEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountCampaignEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountConfigEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountEcoLabelEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountGroupEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountProductEntity
import ch.evdenix.data.sources.storage.general.entity.TeaserEntity
import ch.evdenix.data.sources.storage.personal.PersonalStorage
import ch.evdenix.data.sources.storage.personal.entity.DiscountAlarmEntity
import ch.evdenix.data.sources.storage.personal.entity.ShoppingItemEntity
import ch.evdenix.data.sources.storage.personal.entity.ShoppingListEntity
import ch.evdenix.data.sources.storage.personal.entity.StoreFavoriteEntity
import ch.evdenix.domain.discount.model.DiscountProductType
import ch.evdenix.domain.discount.model.DiscountType
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolves from the global Koin context, which must already be started when a test begins.
     * stopKoin in tearDown resets it.
     */
    private inline fun <reified T : Any> koinGet(): T = GlobalContext.get().get()

    /** Room refuses the main thread, and Robolectric runs each test there. */
    private fun background(block: suspend () -> Unit) {
        // Holds the worker thread's failure so it can be rethrown after join. Without this, an
        // assertion failing in the thread would not fail the test.
        var failure: Throwable? = null
        thread { failure = runCatching { runBlocking { block() } }.exceptionOrNull() }.join()
        failure?.let { throw it }
    }

    /**
     * One two-language text reused for every localized field, so equality checks compare identical
     * values.
     */
    private val text = LocalizedString(de = "Wochenende", fr = "Week-end")

    @Test
    fun generalDatabaseFromKoinRunsEveryDaoAgainstItsSchema() = background {
        val room = koinGet<GeneralRoom>()
        // The second text has only Italian set, checking that a LocalizedString with the other
        // languages empty survives storage.
        val campaign = DiscountCampaignEntity("c1", DiscountType.NEXT_WEEK, text, LocalizedString(it = "fino a domenica"), 1, 2, 3)
        // update takes the ids to delete first and the rows to write second. The product call
        // below deletes p1 through that first argument.
        room.discountCampaignDao().update(emptyList(), listOf(campaign))
        assertEquals(listOf(campaign), room.discountCampaignDao().observeList().first())
        // Mixes nulls, sets, lists, doubles and an empty string, so one equality check covers many
        // column types at once.
        val product = DiscountProductEntity(
            "p1", DiscountProductType.SINGLE, setOf("c1"), setOf("g1", "g2"), "a1", null, text, text, null, true, null, text,
            2.5, 3.0, text, null, text, listOf("zh", "be"), null, text, null, emptyList(), 1, 2, 4, "", null,
        )
        room.discountProductDao().update(emptyList(), listOf(product))
        assertEquals(product, room.discountProductDao().observeItem("p1").first())
        room.discountProductDao().update(listOf("p1"), emptyList())
        assertNull(room.discountProductDao().observeItem("p1").first())

        // DiscountConfigDao, DiscountEcoLabelDao, DiscountGroupDao and TeaserDao against their tables.
        room.discountConfigDao().update(listOf(DiscountConfigEntity("v", text)))
        assertEquals(text, room.discountConfigDao().observe().first()?.verticalText)
        // A config update with an empty list leaves no row, so observe then yields null: the
        // config table is replaced as a whole.
        room.discountConfigDao().update(emptyList())
        assertNull(room.discountConfigDao().observe().first())
        room.discountEcoLabelDao().update(emptyList(), listOf(DiscountEcoLabelEntity("e", "Bio", null)))
        assertEquals("Bio", room.discountEcoLabelDao().observeItem("e").first()?.name)
        room.discountGroupDao().update(emptyList(), listOf(DiscountGroupEntity("g1", null, text, 1)))
        assertEquals(listOf("g1"), room.discountGroupDao().observeList().first().map { it.id })
        // Teasers built from 5, 9 and 7 come back as t9, t7, t5, ordered by those numbers from
        // largest to smallest.
        val teasers = listOf(5L, 9L, 7L).map { TeaserEntity("t$it", it, it + 1, "", "", "", "") }
        room.teaserDao().update(teasers)
        assertEquals(listOf("t9", "t7", "t5"), room.teaserDao().getList().map { it.id })
    }

    @Test
    fun generalRoomFactoryCopiesThePreloadOnlyWhenTheContentVersionDiffers() = background {
        val context = RuntimeEnvironment.getApplication()
        val config = koinGet<AppConfig>()
        val prefs = context.getSharedPreferences("prefs_content", Context.MODE_PRIVATE)
        // The factory is opened three times. The first opening writes a booklet, and the second
        // sees it again because the stored contentVersion matches. The third comes after the
        // stored version is changed, and gets a fresh copy without the booklet.
        val booklet = BookletEntity("b1", "Prospekt", "https://example.org/b1", 1)
        // Each database is closed before the next create, so only one handle to the file is open
        // at a time.
        GeneralRoomFactory.create(context, config).apply { bookletDao().put(booklet); close() }
        GeneralRoomFactory.create(context, config).apply {
            assertEquals(listOf(booklet), bookletDao().getList())
            close()
        }

        prefs.edit().putString("contentVersion", "older").commit()
        GeneralRoomFactory.create(context, config).apply {
            assertEquals(emptyList<BookletEntity>(), bookletDao().getList())
            close()
        }
        // After copying, the factory stores the configured version, so a following create keeps
        // the database.
        assertEquals(config.contentVersion, prefs.getString("contentVersion", null))
        // The bundled preload must be a real SQLite file, whose first 15 bytes are the SQLite
        // header string.
        val header = context.assets.open("preload/databases/general.db").use { String(it.readNBytes(15)) }
        assertEquals("SQLite format 3", header)
    }

    @Test
    fun personalDatabaseKeepsShoppingRowsAndStoreFavorites() = background {
        val storage = koinGet<PersonalStorage>()
        val list = ShoppingListEntity("l1", null, "Einkauf", false, false, 10, 20, modified = false, deleted = false)
        storage.shoppingListDao.put(list)
        // delete is a soft delete: the row stays with modified and deleted set, so get still finds
        // it and getExisting skips it.
        storage.shoppingListDao.delete("l1")
        assertEquals(list.copy(modified = true, deleted = true), storage.shoppingListDao.get("l1"))
        assertEquals(null, storage.shoppingListDao.getExisting("l1"))
        // The offline time is 20, the second of the two timestamps the list was created with.
        assertEquals(20L, storage.shoppingListDao.observeOfflineTime().first())
        val item = ShoppingItemEntity("i1", null, "l1", null, null, "checked", "Milch", null, null, 2, null, 10, 30, false, true)
        // updateForList writes the rows for list l1. The item has its last flag set, and the
        // offline count below is 1.
        storage.shoppingItemDao.updateForList(listOf(item), "l1")
        assertEquals(listOf(item), storage.shoppingItemDao.getList("l1"))
        assertEquals(1, storage.shoppingItemDao.getOfflineCount())

        val favorites = storage.storeFavoriteDao
        listOf("1" to "Bern", "2" to "Zug").forEach { (id, name) -> favorites.put(StoreFavoriteEntity(id, name, false, false)) }
        // update replaces the whole set: store 1, absent from the new list, is removed, 2 stays
        // and 3 is added, observed as 3 then 2.
        favorites.update(listOf(StoreFavoriteEntity("2", "Zug", false, false), StoreFavoriteEntity("3", "Aarau", false, true)))
        assertEquals(listOf("3", "2"), favorites.observeList().first().map { it.storeId })
        // delete removes store 3 from what observeList emits.
        favorites.delete("3")
        assertEquals(listOf("2"), favorites.observeList().first().map { it.storeId })
    }

    @Test
    fun storageTransactionsCommitOrRollBackAndClearEmptiesEveryTable() {
        val personal = koinGet<PersonalStorage>()
        val device = koinGet<DeviceStorage>()
        val alarm = DiscountAlarmEntity("a1", "Kaffee")
        val region = DiscountRegionEntity("zh", disabled = false)
        // Started on the main thread: the transactions and the DAO calls in them run on Room's.
        runBlocking {
            personal.transaction { it.discountAlarmDao.put(alarm) }
            // runCatching absorbs the deliberate error so the block goes on to the device
            // transactions.
            runCatching { personal.transaction { it.discountAlarmDao.put(DiscountAlarmEntity("a2", "Tee")); error("fails") } }
            // DeviceStorage.transaction gives its lambda the storage as receiver, while
            // PersonalStorage.transaction passes it as the parameter.
            device.transaction { discountRegionDao.update(listOf(region)) }
            runCatching { device.transaction { discountRegionDao.put(DiscountRegionEntity("be", true)); error("fails") } }
        }
        background {
            assertEquals(listOf(alarm), personal.discountAlarmDao.getAll())
            assertEquals(listOf(region), device.discountRegionDao.getAll())
            device.notificationRegDao.put(NotificationRegEntity(1, "de", "token", "1.0"))
            assertEquals("token", device.notificationRegDao.get()?.pushToken)

            // clear empties the personal and device tables, including the single notification
            // registration row.
            personal.clear()
            device.clear()
            assertEquals(emptyList<DiscountAlarmEntity>(), personal.discountAlarmDao.getAll())
            assertEquals(0, device.discountRegionDao.offlineCount())
            assertNull(device.notificationRegDao.get())
        }
    }
}
