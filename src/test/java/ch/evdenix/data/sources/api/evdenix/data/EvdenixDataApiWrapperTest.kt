/*
 * Exercises EvdenixDataApiWrapper end to end against an in-process ApiStub, with the wrapper
 * resolved from Koin after the stub has been wired into the app. A mutable Tokens provider takes
 * the place of the AuthTokenProvider binding. Each test switches the acting user by assigning the
 * token that stub.signIn returned. The tests cover shopping list sync, sharing and joining between
 * two users, versioned public content, per-user settings, alarms and messages. They also check how
 * refused or missing resources reach the caller as HttpException.
 */
package ch.evdenix.data.sources.api.evdenix.data

import ch.evdenix.data.common.DateMapper
import ch.evdenix.data.sources.api.evdenix.data.request.DiscountPrefsUpdateRequest
import ch.evdenix.data.sources.api.evdenix.data.request.DiscountRegionsUpdateRequest
import ch.evdenix.data.sources.api.evdenix.data.request.NotificationSettingsRequest
import ch.evdenix.data.sources.api.evdenix.data.request.NotificationSubscriptionsRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingDataSyncRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingItemChangeRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingListChangeRequest
import ch.evdenix.data.sources.api.evdenix.data.response.ActiveDiscountAlarmsDto
import ch.evdenix.data.sources.api.evdenix.data.session.AuthTokenProvider
import ch.evdenix.data.sources.settings.AppSettings
import ch.evdenix.stubs.ApiStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class EvdenixDataApiWrapperTest {

    /**
     * Token source the wrapper reads for its calls. Tests reassign token mid-test to act as
     * another user, and while it is still null personal calls are refused with 401, as the last
     * test checks.
     */
    private class Tokens : AuthTokenProvider {
        var token: String? = null
        override suspend fun getToken() = token
    }

    /**
     * Started when the property is initialised, so each test instance has its own running stub,
     * which tearDown closes.
     */
    private val stub = ApiStub().start()
    private val tokens = Tokens()
    private lateinit var api: EvdenixDataApiWrapper

    @Before
    fun setUp() {
        // Runs first, before the Koin registration and lookup below.
        stub.useInApp()
        // Registers this test's Tokens as the token provider, so the wrapper resolved next reads
        // whatever token the tests assign.
        loadKoinModules(module { single<AuthTokenProvider> { tokens } })
        api = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's setUp build a fresh context with its own stub and
        // Tokens.
        stopKoin()
        stub.close()
    }

    @Test
    fun shoppingListsSyncChangeShareAndJoin() = runBlocking {
        val anna = stub.signIn("anna")
        tokens.token = anna
        // Millisecond timestamp with a nonzero millisecond part (123), so the equality after the
        // round trip shows that milliseconds survive the ISO 8601 form and the server.
        val createdOn = 1700000000123L
        // First sync for the user with one new list holding one item: server ids are null and only
        // client ids are given. single() throws unless exactly one list comes back.
        val list = api.syncShoppingData(ShoppingDataSyncRequest(listOf(ShoppingDataSyncRequest.List(
            null, "list-1", "Weekend", false, DateMapper.toISO8601(createdOn), DateMapper.toISO8601(createdOn), false,
            listOf(ShoppingDataSyncRequest.Item(null, "item-1", null, null, null, "Milk", null, null, 1, 0,
                DateMapper.toISO8601(createdOn), DateMapper.toISO8601(createdOn), false))
        )))).lists.single()
        assertEquals(createdOn, DateMapper.toTimestamp(list.createdOn))
        assertEquals(listOf("item-1" to "Milk"), list.items.map { it.clientId to it.name })

        // Renames the list by its client id. The copy the second user joins later shows this new
        // name.
        api.putShoppingList("list-1", ShoppingListChangeRequest(list.serverId, "list-1", "Saturday"))
        val added = api.putShoppingItem(list.serverId, ShoppingItemChangeRequest(null, "item-2", "p1", null, null, null, "2 packs", 2, 1))
        assertEquals(list.serverId, added.listServerId)
        // Removes the original item, so after sharing only item-2 is left on the list.
        api.deleteShoppingItem(list.serverId, list.items.single().serverId)
        val hash = api.shareShoppingList(list.serverId).hash

        // Acting as a second user, joining by the share hash yields the renamed list with only the
        // newly added item.
        tokens.token = stub.signIn("ben")
        val joined = api.joinShoppingList(hash)
        assertEquals("Saturday", joined.name)
        assertEquals(listOf("item-2"), joined.items.map { it.clientId })
        // Deleting as the joiner removes the list only for them: their own sync returns no lists,
        // while the owner's sync below still has it, now flagged as shared.
        api.deleteShoppingList(joined.serverId)
        assertEquals(emptyList<Any>(), api.syncShoppingData(ShoppingDataSyncRequest(emptyList())).lists)

        tokens.token = anna
        assertEquals(listOf(true), api.syncShoppingData(ShoppingDataSyncRequest(emptyList())).lists.map { it.shared })
    }

    @Test
    fun publicDataComesByVersionWithoutUser() = runBlocking {
        // Public content at version 3 with one updated and one deleted product. Asking from
        // version 0 returns this delta, while asking from version 3 returns no discountProducts at
        // all.
        stub.content(3, """{"discountProducts":{"updated":[{"id":"p1","title":{"de":"Milch"}}],"deleted":["p0"]}}""")
        val content = api.content(0)
        assertEquals(3L, content.version)
        // Reading French from a title that has only German returns the German text, so
        // LocalizedString falls back when a language is missing.
        assertEquals("Milch", content.discountProducts!!.updated.single().title.get("fr"))
        assertEquals(listOf("p0"), content.discountProducts!!.deleted)
        assertNull(api.content(3).discountProducts)

        // Stores follow the same versioning: from version 2 the list comes back, and from the
        // current version 5 stores is null.
        stub.stores(5, """[{"id":"s1","lat":47.1,"lng":8.5}]""")
        assertEquals(listOf("s1"), api.stores(2).stores!!.map { it.id })
        assertNull(api.stores(5).stores)

        stub.setting("minAppVersion", "2.0")
        assertEquals("2.0", api.getSettings().settings["minAppVersion"])

        // The app language is set before registering, so the registration the stub records carries
        // fr alongside the given app version.
        GlobalContext.get().get<AppSettings>().langCode.put("fr")
        api.notificationRegistration(pushToken = "push-1", appVersion = "2.3.0")
        val registration = stub.registrations.getValue("push-1")
        assertEquals("2.3.0" to "fr", registration.appVersion to registration.language)
    }

    @Test
    fun personalSettingsAndAlarmsAreKeptForTheUser() = runBlocking {
        tokens.token = stub.signIn("anna")
        api.updateDiscountPreferences(DiscountPrefsUpdateRequest(listOf(DiscountPrefsUpdateRequest.Preference("dairy", true))))
        assertEquals(listOf("dairy" to true), api.getDiscountPreferences().preferences.map { it.id to it.disabled })
        api.updateDiscountRegions(DiscountRegionsUpdateRequest(listOf(DiscountRegionsUpdateRequest.Region("ZH", false))))
        assertEquals(listOf("ZH" to false), api.getDiscountRegions().regions.map { it.id to it.disabled })
        api.addStoreFavorite("s1")
        api.addStoreFavorite("s2")
        api.removeStoreFavorite("s1")
        assertEquals(listOf("s2"), api.getStoreFavorites().map { it.storeId })

        // Content is loaded before the alarms so the milk alarm can match product p1. The wine
        // alarm matches nothing and is missing from the active alarms.
        stub.content(1, """{"discountProducts":{"updated":[{"id":"p1","title":{"de":"Bio Vollmilch"}}],"deleted":[]}}""")
        val milk = api.addAlarm("milch")
        val wine = api.addAlarm("wein")
        assertEquals(listOf(ActiveDiscountAlarmsDto.Alarm(milk.id, "milch", listOf("p1"))), api.getActiveDiscountAlarms().alarms)
        // Both delete calls are used, the batch one and the single one, leaving no alarms.
        api.deleteAlarms(listOf(milk.id))
        api.deleteAlarm(wine.id)
        assertEquals(emptyList<Any>(), api.getDiscountAlarms())

        api.putNotificationSettings(NotificationSettingsRequest(true, false, true, false, false, true, false))
        assertTrue(api.getNotificationSettings().pushAlarmEnabled)
        api.putNotificationSubscriptions(NotificationSubscriptionsRequest(listOf(NotificationSubscriptionsRequest.Item("wine", false))))
        assertEquals(false, api.getNotificationSubscriptions().itemById("wine")!!.disabled)
        // The order is placed on the stub directly for the user, and its status is returned
        // unchanged.
        stub.wineOrder("anna", """{"id":"o1","status":"DELIVERY_STARTED","statusDate":"2024-05-02"}""")
        assertEquals("DELIVERY_STARTED", api.getWineOrder().order!!.status)
    }

    @Test
    fun messagesAreReadAndDeleted() = runBlocking {
        tokens.token = stub.signIn("anna")
        // Two messages for the user, of which only the first is marked read. The read flags then
        // show messages come back oldest first.
        stub.message("anna", """{"id":"m1","text":{"de":"Hallo"},"createdOn":"2024-05-02T08:30:00Z"}""")
        stub.message("anna", """{"id":"m2","text":{"de":"Neu"},"createdOn":"2024-05-03T08:30:00Z"}""")
        api.markMessageRead("m1")
        val messages = api.getMessages().messages
        assertEquals(listOf(true, false), messages.map { it.read })
        // createdOn arrives as a Date, whose time must equal the ISO string parsed by DateMapper.
        assertEquals(DateMapper.toTimestamp("2024-05-02T08:30:00Z"), messages[0].createdOn.time)
        api.markAllMessagesRead()
        assertEquals(listOf(true, true), api.getMessages().messages.map { it.read })
        api.deleteMessage("m1")
        assertEquals(listOf("m2"), api.getMessages().messages.map { it.id })
        api.deleteAllMessages()
        assertEquals(emptyList<Any>(), api.getMessages().messages)
    }

    @Test
    fun failingCallsThrowToTheCaller() {
        // No token is set yet, so the call is refused with 401. runBlocking sits inside the lambda
        // because assertThrows takes a plain function.
        val refused = assertThrows(HttpException::class.java) { runBlocking { api.getDiscountAlarms() } }
        assertEquals(401, refused.code())
        tokens.token = stub.signIn("anna")
        // Once signed in, deleting an unknown list id fails with 404, which is thrown rather than
        // returned.
        val missing = assertThrows(HttpException::class.java) { runBlocking { api.deleteShoppingList("none") } }
        assertEquals(404, missing.code())
    }
}
