/*
 * Turns server calls for notifications, stores, content, shopping lists, discounts, wine orders,
 * settings and messages into suspend methods. Construction builds one HTTP client from config and
 * settings, points Retrofit at config.apiBaseUrl and creates the interface proxy once. Every
 * method then goes through the same authTokenHandler. Each method wraps plain arguments into
 * request objects where the interface expects a body, and returns the interface's result
 * unchanged. This class catches nothing, so whatever the handler or the call throws reaches the
 * caller.
 */
package ch.evdenix.data.sources.api.evdenix.data

import ch.evdenix.AppConfig
import ch.evdenix.data.sources.api.common.ClientBuilder
import ch.evdenix.data.sources.api.evdenix.data.converter.UtcDateAdapter
import ch.evdenix.data.sources.api.evdenix.data.request.DiscountAlarmAddRequest
import ch.evdenix.data.sources.api.evdenix.data.request.DiscountAlarmsDeleteRequest
import ch.evdenix.data.sources.api.evdenix.data.request.DiscountPrefsUpdateRequest
import ch.evdenix.data.sources.api.evdenix.data.request.DiscountRegionsUpdateRequest
import ch.evdenix.data.sources.api.evdenix.data.request.MessagesReadRequest
import ch.evdenix.data.sources.api.evdenix.data.request.NotificationSettingsRequest
import ch.evdenix.data.sources.api.evdenix.data.request.NotificationSubscriptionsRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingDataSyncRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingItemChangeRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingItemsDeleteRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingListChangeRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingListJoinRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingListShareRequest
import ch.evdenix.data.sources.api.evdenix.data.request.StoreFavoriteAddRequest
import ch.evdenix.data.sources.api.evdenix.data.response.ActiveDiscountAlarmsDto
import ch.evdenix.data.sources.api.evdenix.data.response.ContentResponse
import ch.evdenix.data.sources.api.evdenix.data.response.DiscountAlarmDto
import ch.evdenix.data.sources.api.evdenix.data.response.DiscountPrefsDataResponse
import ch.evdenix.data.sources.api.evdenix.data.response.DiscountRegionsDataResponse
import ch.evdenix.data.sources.api.evdenix.data.response.MessagesDto
import ch.evdenix.data.sources.api.evdenix.data.response.NotificationSettingsResponse
import ch.evdenix.data.sources.api.evdenix.data.response.NotificationSubscriptionsResponse
import ch.evdenix.data.sources.api.evdenix.data.response.SettingsResponse
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingDataSyncResponse
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingItemChangeResponse
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingListChangeResponse
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingListJoinResponse
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingListShareResponse
import ch.evdenix.data.sources.api.evdenix.data.response.StoreFavoriteDto
import ch.evdenix.data.sources.api.evdenix.data.response.StoresResponse
import ch.evdenix.data.sources.api.evdenix.data.response.WineOrderResponse
import ch.evdenix.data.sources.api.evdenix.data.session.AuthTokenHandler
import ch.evdenix.data.sources.api.evdenix.data.session.AuthTokenProvider
import ch.evdenix.data.sources.settings.AppSettings
import com.google.gson.GsonBuilder
import java.util.Date
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Wraps the Retrofit EvdenixDataApiInterface so that every call gets its token from
 * authTokenHandler.run, which hands the token to the block as `it`. Each method passes that token
 * as the first argument.
 */
internal class EvdenixDataApiWrapper(
    config: AppConfig,
    settings: AppSettings,
    authTokenProvider: AuthTokenProvider,
) {
    /**
     * One handler per wrapper, shared by every method below, so any state it keeps about the token
     * applies to all calls made through this instance.
     */
    private val authTokenHandler = AuthTokenHandler(
        authTokenProvider = authTokenProvider
    )
    /**
     * Retrofit asks converter factories in the order they were added, so the scalars converter
     * handles String and primitive bodies first and Gson takes the rest. serializeNulls makes Gson
     * write null fields as JSON null instead of dropping them. Dates go through UtcDateAdapter
     * with a pattern that has no fractional seconds and a literal Z. The property is internal, so
     * code in the same module can call the interface directly and bypass the token handling.
     */
    internal val apiInterface: EvdenixDataApiInterface = Retrofit.Builder()
        .client(ClientBuilder.create(config, settings).build())
        .baseUrl(config.apiBaseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().serializeNulls().registerTypeAdapter(
                    Date::class.java,
                    UtcDateAdapter("yyyy-MM-dd'T'HH:mm:ss'Z'")
                ).create()
            )
        ).build().create(EvdenixDataApiInterface::class.java)

    /**
     * The interface receives appVersion before pushToken, the reverse of this method's parameter
     * order. Both are Strings, so swapping them compiles silently; keep the two orders in step
     * when changing either signature.
     */
    suspend fun notificationRegistration(pushToken: String, appVersion: String) {
        return authTokenHandler.run {
            apiInterface.notificationRegistration(it, appVersion, pushToken)
        }
    }

    suspend fun getNotificationSettings(): NotificationSettingsResponse {
        return authTokenHandler.run {
            apiInterface.getNotificationSettings(it)
        }
    }

    suspend fun putNotificationSettings(request: NotificationSettingsRequest): NotificationSettingsResponse {
        return authTokenHandler.run {
            apiInterface.putNotificationSettings(it, request)
        }
    }

    suspend fun getNotificationSubscriptions(): NotificationSubscriptionsResponse {
        return authTokenHandler.run {
            apiInterface.getNotificationSubscriptions(it)
        }
    }

    suspend fun putNotificationSubscriptions(request: NotificationSubscriptionsRequest): NotificationSubscriptionsResponse {
        return authTokenHandler.run {
            apiInterface.putNotificationSubscriptions(it, request)
        }
    }

    /**
     * The caller's version number is forwarded as is; this wrapper neither stores nor compares it.
     */
    suspend fun stores(version: Long): StoresResponse {
        return authTokenHandler.run {
            apiInterface.stores(it, version)
        }
    }

    suspend fun getStoreFavorites(): List<StoreFavoriteDto> {
        return authTokenHandler.run {
            apiInterface.storeFavorites(it)
        }
    }

    /**
     * The id travels inside a StoreFavoriteAddRequest body here.
     */
    suspend fun addStoreFavorite(storeId: String) {
        return authTokenHandler.run {
            apiInterface.addStoreFavorite(it, StoreFavoriteAddRequest(storeId))
        }
    }

    /**
     * Removal hands the bare id to the interface, without the request object used by
     * addStoreFavorite.
     */
    suspend fun removeStoreFavorite(storeId: String) {
        return authTokenHandler.run {
            apiInterface.removeStoreFavorite(it, storeId)
        }
    }

    /**
     * As with stores, the version is passed through untouched and the ContentResponse is returned
     * as the server sent it.
     */
    suspend fun content(version: Long): ContentResponse {
        return authTokenHandler.run {
            apiInterface.content(it, version)
        }
    }

    /**
     * The whole sync payload is built by the caller; the response is returned without merging
     * anything locally.
     */
    suspend fun syncShoppingData(request: ShoppingDataSyncRequest): ShoppingDataSyncResponse {
        return authTokenHandler.run {
            apiInterface.syncShoppingData(it, request)
        }
    }

    /**
     * The list id is sent separately from the request body, so the two can disagree if the caller
     * builds them from different lists.
     */
    suspend fun putShoppingList(
        id: String,
        request: ShoppingListChangeRequest
    ): ShoppingListChangeResponse {
        return authTokenHandler.run {
            apiInterface.putShoppingList(it, id, request)
        }
    }

    suspend fun deleteShoppingList(id: String) {
        return authTokenHandler.run {
            apiInterface.deleteShoppingList(it, id)
        }
    }

    /**
     * The same id is sent twice, as its own argument and inside the body together with a fixed
     * true flag. The caller cannot send any other flag value through this method.
     */
    suspend fun shareShoppingList(id: String): ShoppingListShareResponse {
        return authTokenHandler.run {
            apiInterface.shareShoppingList(it, id, ShoppingListShareRequest(id, true))
        }
    }

    /**
     * Only the hash identifies the list; the body is a ShoppingListJoinRequest built with its
     * default constructor.
     */
    suspend fun joinShoppingList(hash: String): ShoppingListJoinResponse {
        return authTokenHandler.run {
            apiInterface.joinShoppingList(it, hash, ShoppingListJoinRequest())
        }
    }

    /**
     * Items are addressed through their list: listId goes alongside a request body that the caller
     * builds.
     */
    suspend fun putShoppingItem(listId: String, request: ShoppingItemChangeRequest): ShoppingItemChangeResponse {
        return authTokenHandler.run {
            apiInterface.putShoppingItem(it, listId, request)
        }
    }

    /**
     * Both ids are passed as separate arguments, with no request body.
     */
    suspend fun deleteShoppingItem(listId: String, itemId: String) {
        return authTokenHandler.run {
            apiInterface.deleteShoppingItem(it, listId, itemId)
        }
    }

    private suspend fun deleteShoppingItems(listId: String, itemIds: List<String>) {
        return authTokenHandler.run {
            apiInterface.deleteShoppingItems(it, listId, ShoppingItemsDeleteRequest(listId, itemIds))
        }
    }

    suspend fun getDiscountPreferences(): DiscountPrefsDataResponse {
        return authTokenHandler.run {
            apiInterface.getDiscountPreferences(it)
        }
    }

    /**
     * The server's answer after the update is returned, so callers can use it instead of their own
     * request as the current state.
     */
    suspend fun updateDiscountPreferences(request: DiscountPrefsUpdateRequest): DiscountPrefsDataResponse {
        return authTokenHandler.run {
            apiInterface.updateDiscountPreferences(it, request)
        }
    }

    suspend fun getDiscountRegions(): DiscountRegionsDataResponse {
        return authTokenHandler.run {
            apiInterface.getDiscountRegions(it)
        }
    }

    /**
     * Same pattern as updateDiscountPreferences: the server's answer is returned as the new state.
     */
    suspend fun updateDiscountRegions(request: DiscountRegionsUpdateRequest): DiscountRegionsDataResponse {
        return authTokenHandler.run {
            apiInterface.updateDiscountRegions(it, request)
        }
    }

    suspend fun getDiscountAlarms(): List<DiscountAlarmDto> {
        return authTokenHandler.run {
            apiInterface.getDiscountAlarms(it)
        }
    }

    suspend fun getActiveDiscountAlarms(): ActiveDiscountAlarmsDto {
        return authTokenHandler.run {
            apiInterface.getActiveDiscountAlarms(it)
        }
    }

    /**
     * The text is wrapped in a DiscountAlarmAddRequest, and the created alarm comes back as a
     * DiscountAlarmDto.
     */
    suspend fun addAlarm(text: String): DiscountAlarmDto {
        return authTokenHandler.run {
            apiInterface.addAlarm(it, DiscountAlarmAddRequest(text))
        }
    }

    /**
     * Deletes one alarm by id without a body; deleteAlarms below sends ids in a request body
     * instead.
     */
    suspend fun deleteAlarm(id: String) {
        return authTokenHandler.run {
            apiInterface.deleteAlarm(it, id)
        }
    }

    /**
     * The list goes into the body as given, so an empty or duplicated list is sent unchanged.
     */
    suspend fun deleteAlarms(ids: List<String>) {
        return authTokenHandler.run {
            apiInterface.deleteAlarms(it, DiscountAlarmsDeleteRequest(ids))
        }
    }

    suspend fun getWineOrder(): WineOrderResponse {
        return authTokenHandler.run {
            apiInterface.getWineOrder(it)
        }
    }

    suspend fun getSettings(): SettingsResponse {
        return authTokenHandler.run {
            apiInterface.getSettings(it)
        }
    }

    suspend fun getMessages(): MessagesDto {
        return authTokenHandler.run {
            apiInterface.getMessages(it)
        }
    }

    /**
     * The request carries an empty id list; markMessageRead differs only in putting one id in that
     * list.
     */
    suspend fun markAllMessagesRead() {
        return authTokenHandler.run {
            apiInterface.markMessagesRead(it, MessagesReadRequest(emptyList()))
        }
    }

    suspend fun markMessageRead(id: String) {
        return authTokenHandler.run {
            // This is the same endpoint as markAllMessagesRead uses, limited to one message by a
            // one-element list.
            apiInterface.markMessagesRead(it, MessagesReadRequest(listOf(id)))
        }
    }

    /**
     * Unlike marking as read, deleting all and deleting one use two separate interface methods.
     */
    suspend fun deleteAllMessages() {
        return authTokenHandler.run {
            apiInterface.deleteAllMessages(it)
        }
    }

    /**
     * The id is passed directly, with no request object.
     */
    suspend fun deleteMessage(id: String) {
        return authTokenHandler.run {
            apiInterface.deleteMessage(it, id)
        }
    }
}
