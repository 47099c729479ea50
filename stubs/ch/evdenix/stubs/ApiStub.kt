// Stand-in for the app's API server, which cannot be had here (tests and the start command only).
package ch.evdenix.stubs

import ch.evdenix.AppConfig
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Stand-in for the app's API server, which cannot be had here: a plain HTTP server (the JDK's
 * com.sun.net.httpserver, JSON through Gson) on 127.0.0.1 in this JVM, serving every endpoint that
 * EvdenixDataApiWrapper calls, with its state in memory.
 *
 * Personal data belongs to the user of the call's Bearer token (tokens come from [signIn]); a call
 * with an unknown token, or a personal call without one, gets 401. Content, stores, settings and the
 * push registration need no user. Tests put in the server's own data with [content], [stores],
 * [message], [wineOrder] and [setting]; everything else the app writes through the API itself.
 */
class ApiStub : AutoCloseable {

    private val gson = GsonBuilder().serializeNulls().create()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private val usersByToken = mutableMapOf<String, String>()
    private val users = mutableMapOf<String, User>()
    private val contents = sortedMapOf<Long, JsonObject>()
    private val storeVersions = sortedMapOf<Long, JsonArray>()
    private val settings = mutableMapOf<String, String>()
    private val lists = mutableListOf<ShoppingList>()

    /** The push registrations by push token. */
    val registrations = mutableMapOf<String, Registration>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): ApiStub {
        server.createContext("/") { handle(it) }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    /**
     * Points the running app's AppConfig (in Koin) at this server.
     */
    fun useInApp(): ApiStub {
        val config = GlobalContext.get().get<AppConfig>().copy(apiBaseUrl = baseUrl)
        loadKoinModules(module { single { config } })
        return this
    }

    /** A new access token of [user]. */
    @Synchronized
    fun signIn(user: String): String = UUID.randomUUID().toString().also { usersByToken[it] = user }

    /** The content of [version] (ContentResponse without its version), served to older callers. */
    @Synchronized
    fun content(version: Long, json: String) {
        contents[version] = JsonParser.parseString(json).asJsonObject
    }

    /** The stores of [version] (a JSON array of StoresResponse.Store), served to older callers. */
    @Synchronized
    fun stores(version: Long, json: String) {
        storeVersions[version] = JsonParser.parseString(json).asJsonArray
    }

    /** A new unread message of [user] (MessagesDto.Message without read). */
    @Synchronized
    fun message(user: String, json: String) {
        userData(user).messages += JsonParser.parseString(json).asJsonObject.apply { addProperty("read", false) }
    }

    /** The current wine order of [user] (WineOrderResponse.Order), or null for none. */
    @Synchronized
    fun wineOrder(user: String, json: String?) {
        userData(user).wineOrder = json?.let { JsonParser.parseString(it) }
    }

    @Synchronized
    fun setting(name: String, value: String) {
        settings[name] = value
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            200 to synchronized(this) { route(Call(exchange)) }
        } catch (e: HttpError) {
            e.status to null
        } catch (e: Exception) {
            e.printStackTrace()
            500 to null
        }
        val bytes = body?.let { gson.toJson(it).toByteArray() }
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    /** The answer's JSON (a JsonElement or an object Gson writes), or null for an empty answer. */
    private fun route(call: Call): Any? = with(call) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val userName = token?.let { usersByToken[it] ?: throw HttpError(401) }
        val member by lazy { userName ?: throw HttpError(401) }
        val user by lazy { userData(member) }
        // Messages are kept per user; a caller without sign-in gets those of the anonymous user "".
        val recipient by lazy { userData(userName ?: "") }
        when {
            matches("POST", "notifications", "registration") -> {
                registrations[query("pushToken")] = Registration(
                    query("appVersion"), exchange.requestHeaders.getFirst("Accept-Language"), userName
                )
                null
            }
            matches("GET", "notifications", "settings") -> user.notificationSettings
            matches("PUT", "notifications", "settings") -> {
                user.notificationSettings.keySet().toList().forEach {
                    user.notificationSettings.add(it, body()[it] ?: user.notificationSettings[it])
                }
                user.notificationSettings
            }
            matches("GET", "notifications", "subscriptions") -> subscriptions(user)
            matches("PUT", "notifications", "subscriptions") -> {
                body()["subscriptions"].asJsonArray.map { it.asJsonObject }.forEach {
                    user.subscriptionsDisabled[it.string("id")!!] = it["disabled"].asBoolean
                }
                subscriptions(user)
            }
            matches("GET", "stores") -> versioned(storeVersions, query("version").toLong())
                .let { (version, stores) -> mapOf("version" to version, "stores" to stores) }
            matches("GET", "stores", "favorites") -> user.favoriteStoreIds.map { mapOf("storeId" to it) }
            matches("POST", "stores", "favorites") -> {
                user.favoriteStoreIds += body().string("storeId")!!
                null
            }
            matches("DELETE", "stores", "favorites", "*") -> {
                if (!user.favoriteStoreIds.remove(path[2])) throw HttpError(404)
                null
            }
            matches("GET", "content") -> versioned(contents, query("version").toLong())
                .let { (version, content) ->
                    (content?.deepCopy() ?: JsonObject()).apply { addProperty("version", version) }
                }
            matches("POST", "shopping", "sync") -> {
                body()["lists"].asJsonArray.map { it.asJsonObject }.forEach { sync(member, it) }
                mapOf("lists" to lists.filter { member in it.members }.map { listJson(it, withItems = true) })
            }
            matches("PUT", "shopping", "lists", "*") -> {
                val request = body()
                val list = findList(member, request.string("id") ?: path[2])
                    ?: newList(member, request.string("clientId"), now())
                list.name = request.string("name")!!
                list.updatedOn = now()
                listJson(list, withItems = false)
            }
            matches("DELETE", "shopping", "lists", "*") -> {
                leave(member, list(member, path[2]))
                null
            }
            matches("POST", "shopping", "lists", "*", "share") -> {
                val list = list(member, path[2])
                list.shared = body()["shared"].asBoolean
                if (list.hash == null) list.hash = UUID.randomUUID().toString()
                mapOf("hash" to list.hash)
            }
            matches("POST", "shopping", "join", "*") -> {
                val list = lists.firstOrNull { it.shared && it.hash == path[2] } ?: throw HttpError(404)
                list.members += member
                listJson(list, withItems = true)
            }
            matches("POST", "shopping", "lists", "*", "items") -> {
                val list = list(member, path[2])
                val request = body()
                val item = findItem(list, request.string("clientId"), request.string("itemClientId"))
                    ?: ShoppingItem(UUID.randomUUID().toString(), request.string("itemClientId"), now())
                        .also { list.items += it }
                item.update(request)
                gson.toJsonTree(item).asJsonObject.apply {
                    addProperty("listServerId", list.serverId)
                    addProperty("listClientId", list.clientId)
                }
            }
            matches("DELETE", "shopping", "lists", "*", "items", "*") -> {
                val list = list(member, path[2])
                list.items.remove(findItem(list, path[4], path[4]) ?: throw HttpError(404))
                null
            }
            matches("POST", "shopping", "lists", "*", "items", "delete") -> {
                val list = list(member, path[2])
                val ids = body()["itemIds"].asJsonArray.map { it.asString }
                list.items.removeAll { it.serverId in ids || it.clientId in ids }
                null
            }
            matches("GET", "discounts", "preferences") -> flags("preferences", user.preferencesDisabled)
            matches("PUT", "discounts", "preferences") -> {
                putFlags(body()["preferences"], user.preferencesDisabled)
                flags("preferences", user.preferencesDisabled)
            }
            matches("GET", "discounts", "regions") -> flags("regions", user.regionsDisabled)
            matches("PUT", "discounts", "regions") -> {
                putFlags(body()["regions"], user.regionsDisabled)
                flags("regions", user.regionsDisabled)
            }
            matches("GET", "discounts", "alarms") -> user.alarms
            matches("GET", "discounts", "alarms", "active") -> mapOf("alarms" to activeAlarms(user))
            matches("POST", "discounts", "alarms") ->
                Alarm(UUID.randomUUID().toString(), body().string("text")!!).also { user.alarms += it }
            matches("DELETE", "discounts", "alarms", "*") -> {
                if (!user.alarms.removeAll { it.id == path[2] }) throw HttpError(404)
                null
            }
            matches("POST", "discounts", "alarms", "delete") -> {
                val ids = body()["ids"].asJsonArray.map { it.asString }
                user.alarms.removeAll { it.id in ids }
                null
            }
            matches("GET", "wine", "order") -> JsonObject().apply { add("order", user.wineOrder) }
            matches("GET", "settings") -> mapOf("settings" to settings)
            matches("GET", "messages") -> mapOf("messages" to recipient.messages)
            matches("POST", "messages", "read") -> {
                val ids = body()["ids"].asJsonArray.map { it.asString }
                recipient.messages.filter { ids.isEmpty() || it.string("id") in ids }
                    .forEach { it.addProperty("read", true) }
                null
            }
            matches("DELETE", "messages") -> {
                recipient.messages.clear()
                null
            }
            matches("DELETE", "messages", "*") -> {
                if (!recipient.messages.removeAll { it.string("id") == path[1] }) throw HttpError(404)
                null
            }
            else -> throw HttpError(404)
        }
    }

    /** The newest version above [callerVersion] with its data, or the caller's version and null. */
    private fun <T> versioned(versions: Map<Long, T>, callerVersion: Long): Pair<Long, T?> =
        versions.entries.lastOrNull()?.takeIf { it.key > callerVersion }?.toPair() ?: (callerVersion to null)

    private fun subscriptions(user: User) = mapOf(
        // The stand-in sends no confirmation mail, so no newsletter is ever confirmed.
        "subscriptions" to user.subscriptionsDisabled.map { (id, disabled) ->
            mapOf("id" to id, "disabled" to disabled, "confirmed" to false)
        }
    )

    private fun flags(name: String, disabledById: Map<String, Boolean>) =
        mapOf(name to disabledById.map { (id, disabled) -> mapOf("id" to id, "disabled" to disabled) })

    private fun putFlags(request: JsonElement, disabledById: MutableMap<String, Boolean>) =
        request.asJsonArray.map { it.asJsonObject }
            .forEach { disabledById[it.string("id")!!] = it["disabled"].asBoolean }

    /** Each alarm whose text is in a title (any language) of the newest content's discount products. */
    private fun activeAlarms(user: User): List<Map<String, Any>> {
        val products = contents.values.lastOrNull()?.getAsJsonObject("discountProducts")
            ?.getAsJsonArray("updated")?.map { it.asJsonObject } ?: emptyList()
        return user.alarms.mapNotNull { alarm ->
            products
                .filter { product ->
                    product.getAsJsonObject("title").entrySet()
                        .any { !it.value.isJsonNull && it.value.asString.contains(alarm.text, ignoreCase = true) }
                }
                .map { it.string("id")!! }
                .takeIf { it.isNotEmpty() }
                ?.let { mapOf("id" to alarm.id, "text" to alarm.text, "productIds" to it) }
        }
    }

    /** Applies one list of a sync request: its deletion, or its changes and those of its items. */
    private fun sync(userName: String, request: JsonObject) {
        val found = findList(userName, request.string("id") ?: request.string("clientId")!!)
        if (request["markedForDeletion"].asBoolean) {
            found?.let { leave(userName, it) }
            return
        }
        val list = found ?: newList(userName, request.string("clientId"), request.string("createdOn")!!)
        list.name = request.string("name")!!
        list.updatedOn = request.string("updatedOn")!!
        request["items"].asJsonArray.map { it.asJsonObject }.forEach {
            val item = findItem(list, it.string("clientId"), it.string("itemClientId"))
            if (it["deleted"].asBoolean) {
                item?.let { deleted -> list.items.remove(deleted) }
            } else {
                val createdOn = it.string("createdOn")!!
                (item ?: ShoppingItem(UUID.randomUUID().toString(), it.string("itemClientId"), createdOn)
                    .also { new -> list.items += new }).update(it)
            }
        }
    }

    private fun newList(userName: String, clientId: String?, createdOn: String) =
        ShoppingList(UUID.randomUUID().toString(), clientId, "", createdOn, createdOn)
            .also { it.members += userName; lists += it }

    /** A list of the user, by server id or client id. */
    private fun findList(userName: String, id: String) =
        lists.firstOrNull { userName in it.members && (it.serverId == id || it.clientId == id) }

    private fun list(userName: String, id: String) = findList(userName, id) ?: throw HttpError(404)

    private fun findItem(list: ShoppingList, serverId: String?, clientId: String?) =
        list.items.firstOrNull {
            (serverId != null && it.serverId == serverId) || (clientId != null && it.clientId == clientId)
        }

    /** The user leaves the list; a list that nobody has left is gone. */
    private fun leave(userName: String, list: ShoppingList) {
        list.members -= userName
        if (list.members.isEmpty()) lists -= list
    }

    private fun listJson(list: ShoppingList, withItems: Boolean) = gson.toJsonTree(list).asJsonObject.apply {
        addProperty("completed", list.items.isNotEmpty() && list.items.all { it.status == "checked" })
        if (!withItems) remove("items")
    }

    @Synchronized
    private fun userData(name: String) = users.getOrPut(name) { User() }

    private fun now() = Instant.now().toString()

    private inner class Call(val exchange: HttpExchange) {
        val path = exchange.requestURI.path.split("/").filter { it.isNotEmpty() }
        private val queries = exchange.requestURI.rawQuery?.split("&")?.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        } ?: emptyMap()
        private val json by lazy { JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject }

        fun matches(method: String, vararg pattern: String) = exchange.requestMethod == method &&
            path.size == pattern.size && pattern.indices.all { pattern[it] == "*" || pattern[it] == path[it] }

        fun query(name: String) = queries[name] ?: throw HttpError(400)

        fun body(): JsonObject = json
    }

    class Registration(val appVersion: String, val language: String?, val user: String?)

    private class HttpError(val status: Int) : Exception()

    private class Alarm(val id: String, val text: String)

    private class User {
        val notificationSettings = JsonObject().apply {
            listOf(
                "pushAllEnabled", "pushSpecialEnabled", "pushAlarmEnabled", "pushWeeklyEnabled",
                "pushWeekendEnabled", "emailAllEnabled", "emailAlarmEnabled"
            ).forEach { addProperty(it, false) }
        }
        val subscriptionsDisabled = linkedMapOf<String, Boolean>()
        val favoriteStoreIds = linkedSetOf<String>()
        val preferencesDisabled = linkedMapOf<String, Boolean>()
        val regionsDisabled = linkedMapOf<String, Boolean>()
        val alarms = mutableListOf<Alarm>()
        val messages = mutableListOf<JsonObject>()
        var wineOrder: JsonElement? = null
    }

    /** Gson writes it as ShoppingDataSyncResponse.List; members and hash stay on the server. */
    private class ShoppingList(
        val serverId: String,
        val clientId: String?,
        var name: String,
        val createdOn: String,
        var updatedOn: String,
    ) {
        var shared = false
        val items = mutableListOf<ShoppingItem>()
        @Transient val members = mutableSetOf<String>()
        @Transient var hash: String? = null
    }

    /** Gson writes it as ShoppingDataSyncResponse.Item. */
    private class ShoppingItem(val serverId: String, val clientId: String?, val createdOn: String) {
        var discountProductId: String? = null
        var articleGroupCode: String? = null
        var status = "unchecked"
        var name: String? = null
        var icon: String? = null
        var note: String? = null
        var count = 0
        var order: Long? = null
        var updatedOn = createdOn

        fun update(request: JsonObject) {
            discountProductId = request.string("discountProductId")
            articleGroupCode = request.string("articleGroupCode")
            request.string("status")?.let { status = it }
            name = request.string("name")
            icon = request.string("icon")
            note = request.string("note")
            count = request["count"].asInt
            order = request.string("order")?.toLong()
            updatedOn = request.string("updatedOn") ?: Instant.now().toString()
        }
    }
}

private fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
