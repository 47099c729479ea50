/*
 * Exercises the data layer against ApiStub through the app's own Koin graph of repositories,
 * updaters, storage and API wrapper. Tests sign in by handing AuthRepository an access token
 * issued by the stub, then check what lands in Room storage and what the server holds afterwards.
 * After each test Koin is stopped and the stub closed.
 */
package ch.evdenix.data

import ch.evdenix.data.repository.notification.NotificationMapper
import ch.evdenix.data.repository.shopping.ShoppingListMapper
import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.data.sources.api.evdenix.data.response.NotificationSubscriptionsResponse
import ch.evdenix.data.sources.settings.AppSettings
import ch.evdenix.data.sources.storage.general.db.GeneralRoom
import ch.evdenix.data.sources.storage.personal.PersonalStorage
import ch.evdenix.data.sources.storage.personal.entity.ShoppingItemEntity
import ch.evdenix.data.sources.storage.personal.entity.ShoppingListEntity
import ch.evdenix.domain.auth.AuthRepository
import ch.evdenix.domain.auth.params.AuthTokenParams
import ch.evdenix.domain.discount.DiscountRepository
import ch.evdenix.domain.message.MessageRepository
import ch.evdenix.domain.notification.params.NotificationSettingsParams
import ch.evdenix.domain.shopping.ShoppingRepository
import ch.evdenix.domain.shopping.params.ShoppingListParams
import ch.evdenix.domain.updater.ContentUpdater
import ch.evdenix.domain.updater.PersonalUpdater
import ch.evdenix.idleUntil
import ch.evdenix.presentation.MainActivity
import ch.evdenix.stubs.ApiStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * Started when JUnit builds the test instance, before setUp, so its address exists when
     * useInApp runs.
     */
    private val stub = ApiStub().start()

    @Before
    fun setUp() {
        stub.useInApp()
    }

    @After
    fun tearDown() {
        stopKoin()
        stub.close()
    }

    /**
     * Reads the global Koin context, so it works only while the application under test has started
     * Koin.
     */
    private inline fun <reified T : Any> koinGet(): T = GlobalContext.get().get()

    /** Signs in through the app's auth repository with an access token of the stand-in. */
    private fun signIn(accessToken: String) =
        runBlocking { koinGet<AuthRepository>().processToken(AuthTokenParams("", accessToken, "", 0)) }

    @Test
    fun personalUpdaterSyncsWhatTheLoginStateAllowsAndFlagsItsRun() = runBlocking {
        val updater = koinGet<PersonalUpdater>()
        val storage = koinGet<PersonalStorage>()
        // The server holds a message before any sync, so the signed-out run below shows that
        // messages are not fetched without a login.
        stub.message("anna", """{"id":"m1","text":{"de":"Hallo"},"createdOn":"2024-05-02T08:30:00Z"}""")
        koinGet<ShoppingRepository>().createList(ShoppingListParams("l1", "Weekend"))
        val running = mutableListOf<Boolean>()
        // Unconfined starts collecting at once, so every running value the updater emits is
        // recorded in order.
        val watch = launch(Dispatchers.Unconfined) { updater.observeRunning().toList(running) }

        // Signed out: the list stays local, no messages arrive and the default settings keep push
        // on.
        updater.update(false, false)
        assertNull(storage.shoppingListDao.get("l1")!!.serverId)
        assertEquals(emptyList<Any>(), storage.messageDao.observeAll().first())
        assertTrue(storage.notificationSettingsDao.get()!!.pushAllEnabled)

        signIn(stub.signIn("anna"))
        updater.update(false, false)
        // Signed in: the list got a serverId, the message came down and the stored settings now
        // have push off.
        assertFalse(storage.shoppingListDao.get("l1")!!.serverId.isNullOrEmpty())
        assertEquals(listOf("m1"), storage.messageDao.observeAll().first().map { it.id })
        assertFalse(storage.notificationSettingsDao.get()!!.pushAllEnabled)
        // The initial false, then true and false around each of the two runs.
        assertEquals(listOf(false, true, false, true, false), running)
        assertFalse(updater.observeFailure().first())
        watch.cancel()
    }

    @Test
    fun mainActivityStartsBothUpdaters() {
        stub.content(2, CONTENT)
        signIn(stub.signIn("anna"))
        stub.message("anna", """{"id":"m1","text":{"de":"Hallo"},"createdOn":"2024-05-02T08:30:00Z"}""")
        // Setting up MainActivity alone has to start both updaters; the test calls neither.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Updates finish off the main thread, so the main looper is idled until the message shows
        // up in storage.
        val synced = idleUntil { runBlocking { koinGet<PersonalStorage>().messageDao.observeAll().first().isNotEmpty() } }
        assertTrue(synced)
        // The stored content version shows the content updater ran too.
        assertEquals(2L, runBlocking { koinGet<GeneralRoom>().versionDao().get("content")!!.version })
    }

    @Test
    fun personalUpdaterReportsAFailureUntilARunSucceeds() {
        val updater = koinGet<PersonalUpdater>()
        // A token the stub never issued, so its requests are answered with 401.
        signIn("unknown to the stand-in")
        // The HTTP error reaches the caller instead of being swallowed by the updater.
        val refused = assertThrows(HttpException::class.java) { runBlocking { updater.update(false, false) } }
        assertEquals(401, refused.code())
        runBlocking {
            assertTrue(updater.observeFailure().first())
            assertFalse(updater.observeRunning().first())
            // With true as the second argument this run returns without throwing, yet the failure
            // flag stays set.
            updater.update(false, true)
            assertTrue(updater.observeFailure().first())
            signIn(stub.signIn("anna"))
            // Only a successful run clears the failure flag.
            updater.update(false, false)
            assertFalse(updater.observeFailure().first())
        }
    }

    @Test
    fun contentUpdaterStoresContentByVersionForTheDiscountRepository() = runBlocking {
        stub.content(2, CONTENT)
        stub.stores(1, """[{"id":"s1","type":"store","lat":47.1,"lng":8.5,"zip":"3000","city":"Bern","address":"Gasse 1",
            "placeName":"Bern Gasse","phone":null,"dayWorkRules":[],"dateWorkRules":[],"services":[]}]""")
        val content = koinGet<ContentUpdater>()
        val room = koinGet<GeneralRoom>()
        // One update stores content and stores, and records the content version it reached.
        content.update()
        assertEquals(2L, room.versionDao().get("content")!!.version)
        assertEquals(listOf("Bern Gasse"), room.storeDao().observeList().first().map { it.placeName })
        assertEquals(listOf("https://shop.example"), room.trustedUrlsDao().observeList().first().map { it.url })

        val discounts = koinGet<DiscountRepository>()
        // The upper-case query MILCH finds Vollmilch, so matching ignores case here; single() also
        // requires that no other product matches.
        val milk = discounts.searchProducts("MILCH").first().single()
        // 0.5 matches priceOrigin 2.5 minus priceDiscount 2.0 from the product JSON.
        assertEquals("p1" to 0.5, milk.id to milk.priceSaving)
        signIn(stub.signIn("anna"))
        // Disabling dairy marks its group Milchprodukte disabled and leaves Fleisch enabled;
        // sorting by order gives the groups as 1, 2.
        discounts.updatePreferenceDisabled("dairy", true)
        assertEquals(
            listOf("Milchprodukte" to true, "Fleisch" to false),
            discounts.observePreferences().first().sortedBy { it.order }.map { it.title to it.disabled }
        )
        // The server lists exactly the disabled preference, so the change was sent, not only
        // stored locally.
        assertEquals(listOf("dairy"), koinGet<EvdenixDataApiWrapper>().getDiscountPreferences().preferences.map { it.id })

        // Version 3 carries only a deletion of p1; its other sections are absent.
        stub.content(3, """{"discountProducts":{"updated":[],"deleted":["p1"]}}""")
        content.update()
        // A second update at the same version must change nothing.
        content.update()
        assertEquals(3L, room.versionDao().get("content")!!.version)
        assertEquals(listOf("p2"), room.discountProductDao().observeList().first().map { it.id })
        // Both groups survive although the version 3 payload lists none.
        assertEquals(2, room.discountGroupDao().observeList().first().size)
    }

    @Test
    fun messageRepositorySyncsAndDeletesOnTheServerAndTheDevice() = runBlocking {
        signIn(stub.signIn("anna"))
        stub.message("anna", """{"id":"m1","text":{"de":"Hallo","fr":"Salut"},"createdOn":"2024-05-02T08:30:00Z"}""")
        stub.message("anna", """{"id":"m2","text":{"de":"Neu"},"createdOn":"2024-05-03T08:30:00Z"}""")
        val messages = koinGet<MessageRepository>()
        messages.syncMessages()
        // The language changes after the sync, so each text is picked by the setting when read,
        // not when synced.
        koinGet<AppSettings>().langCode.put("fr")
        // Newest first; m2 has no fr text and shows its de text.
        assertEquals(listOf("Neu", "Salut"), messages.observeMessages().first().map { it.text })

        messages.deleteMessage("m1")
        assertEquals(listOf("m2"), messages.observeMessages().first().map { it.id })
        // Deleting one message also deletes it on the server.
        assertEquals(listOf("m2"), koinGet<EvdenixDataApiWrapper>().getMessages().messages.map { it.id })
        messages.deleteAllMessages()
        // After deleting all, a new sync brings nothing back, so the server was emptied too.
        messages.syncMessages()
        assertEquals(emptyList<Any>(), messages.observeMessages().first())
    }

    @Test
    fun shoppingMappersRoundTripThroughTheServer() = runBlocking {
        signIn(stub.signIn("anna"))
        val list = ShoppingListEntity("l1", null, "Weekend", false, false, 1700000000123, 1700000000456, modified = true, deleted = false)
        val item = ShoppingItemEntity(
            "i1", null, "l1", null, " 12 ", "unchecked", "Milch", null, "2 l", 2, 1, 1700000000123, 1700000000456,
            deleted = false, modified = true
        )
        // The same item marked deleted under a new clientId, which the server never had; the round
        // trip returns no item for it.
        val deletedNew = item.copy(clientId = "i2", deleted = true)
        val request = ShoppingListMapper.toSyncRequest(listOf(list), listOf(item, deletedNew))
        val (lists, items) = ShoppingListMapper.toEntities(koinGet<EvdenixDataApiWrapper>().syncShoppingData(request))
        // After the round trip only the server-assigned id and the cleared modified flag differ.
        assertEquals(list.copy(serverId = lists.single().serverId, modified = false), lists.single())
        // The article group code " 12 " comes back trimmed to "12".
        assertEquals(item.copy(serverId = items.single().serverId, articleGroupCode = "12", modified = false), items.single())
    }

    @Test
    fun notificationMapperShowsChildrenOnlyUnderAnEnabledMaster() {
        val context = RuntimeEnvironment.getApplication()
        val entity = NotificationMapper.defaultAnonymousEntity().copy(pushWeeklyEnabled = true, emailAlarmEnabled = true)
        val model = NotificationMapper.toModel(entity, pushEnabled = true, authLogged = true, context = context, syncRunning = false)!!
        // The first group holds four push entries and the second three email entries; enabled is
        // checked entry by entry.
        assertEquals(listOf(true, false, true, false), model.groups[0].children.map { it.enabled })
        // Every email entry reads off, the one whose flag was set included, which fits the rule in
        // the test's name that children show only under an enabled master.
        assertEquals(listOf(false, false, false), model.groups[1].children.map { it.enabled })
        // Push turned off for the app greys out the push entries only, not the email ones.
        val appPushOff = NotificationMapper.toModel(entity, pushEnabled = false, authLogged = true, context = context, syncRunning = false)!!
        assertEquals(listOf(true, true, true, true, false, false, false), appPushOff.groups.flatMap { it.children }.map { it.disabled })

        // Turning push_all off hides every push child but keeps the stored child flags, as
        // pushSpecialEnabled shows.
        val pushOff = NotificationMapper.modifyEntity(entity, NotificationSettingsParams(mapOf("push_all" to false)))
        val offModel = NotificationMapper.toModel(pushOff, pushEnabled = true, authLogged = true, context = context, syncRunning = false)!!
        assertEquals(listOf(false, false, false, false), offModel.groups[0].children.map { it.enabled })
        assertTrue(pushOff.pushSpecialEnabled)

        // A subscriptions response with promotion not enabled and not confirmed sets both
        // promotion flags off, and wine reads off.
        val subscribed = NotificationMapper.modifyEntity(
            entity, NotificationSubscriptionsResponse(listOf(NotificationSubscriptionsResponse.Item("promotion", false, false)))
        )
        assertEquals(listOf(true, false, false), listOf(subscribed.emailPromotionEnabled, subscribed.emailPromotionConfirmed, subscribed.emailWineEnabled))
        // No stored settings give no model.
        assertNull(NotificationMapper.toModel(null, true, true, context, false))
    }

    private companion object {
        /**
         * Two groups with one product each, one preference per group and one trusted URL.
         */
        val CONTENT = """{
            "discountGroups":{"updated":[{"id":"g1","parentId":null,"title":{"de":"Milchprodukte"},"order":1},
                {"id":"g2","parentId":null,"title":{"de":"Fleisch"},"order":2}],"deleted":[]},
            "discountPreferences":[{"id":"dairy","groupIds":["g1"]},{"id":"meat","groupIds":["g2"]}],
            "discountProducts":{"updated":[${product("p1", "Vollmilch", "g1")},${product("p2", "Rindsfilet", "g2")}],"deleted":[]},
            "trustedUrls":["https://shop.example"]}"""

        /**
         * One product JSON with fixed prices, a single group and empty or null optional fields.
         */
        fun product(id: String, title: String, group: String) = """{"id":"$id","type":"single","publicationId":"c1",
            "groupIds":["$group"],"articleId":"a-$id","articleGroupCode":null,"validFrom":"2024-05-02","validTo":"2024-05-04",
            "wine":null,"title":{"de":"$title"},"description":{"de":""},"imageUrl":null,"stopper":{"type":"black","text":{"de":"-20%"}},
            "promoted":false,"priceOverride":null,"priceDiscount":2.0,"priceOrigin":2.5,"unitPriceInfo":{"de":"1 l"},
            "priceInfo":{"de":""},"availabilityLimitations":{"regionCode":"","region":{},"store":{},"validity":{}},
            "ecoLabels":[],"order":1,"legalWarning":"","legalTexts":null}"""
    }
}
