/*
 * Declares the server's endpoints as Retrofit suspend calls. Each annotation gives the HTTP method
 * and a path under the client's base URL, and @Query, @Path and @Body place the other arguments.
 * The groups cover push notifications, stores, content, shopping lists, discounts, wine orders,
 * settings and messages. A call with no return type finishes when the server answers with success
 * and reads nothing from the reply.
 */
package ch.evdenix.data.sources.api.evdenix.data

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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's server API. Every call takes the Authorization header value first; a null one leaves
 * the header out. A call that fails throws (retrofit2.HttpException for an error status).
 */
internal interface EvdenixDataApiInterface {

    /**
     * Both values go in the query string, and no body is declared. For example, appVersion=1.2 and
     * pushToken=abc give notifications/registration?appVersion=1.2&pushToken=abc, with the values
     * URL-encoded.
     */
    @POST("notifications/registration")
    suspend fun notificationRegistration(
        @Header("Authorization") authorization: String?,
        @Query("appVersion") appVersion: String,
        @Query("pushToken") pushToken: String,
    )

    /**
     * NotificationRepositoryImpl merges this answer into the stored settings first, then the
     * subscriptions on top of it.
     */
    @GET("notifications/settings")
    suspend fun getNotificationSettings(
        @Header("Authorization") authorization: String?,
    ): NotificationSettingsResponse

    /**
     * Answers with the settings as the server holds them after the change, in the same type the
     * GET returns.
     */
    @PUT("notifications/settings")
    suspend fun putNotificationSettings(
        @Header("Authorization") authorization: String?,
        @Body request: NotificationSettingsRequest,
    ): NotificationSettingsResponse

    @GET("notifications/subscriptions")
    suspend fun getNotificationSubscriptions(
        @Header("Authorization") authorization: String?,
    ): NotificationSubscriptionsResponse

    /**
     * Like the settings PUT, this answers with the subscriptions as the server now holds them.
     * NotificationRepositoryImpl reads them only through the GET.
     */
    @PUT("notifications/subscriptions")
    suspend fun putNotificationSubscriptions(
        @Header("Authorization") authorization: String?,
        @Body request: NotificationSubscriptionsRequest,
    ): NotificationSubscriptionsResponse

    /**
     * version is sent as a number in the query string, for example stores?version=42.
     */
    @GET("stores")
    suspend fun stores(
        @Header("Authorization") authorization: String?,
        @Query("version") version: Long,
    ): StoresResponse

    /**
     * syncFavorites names each favourite after its store's place name from the general database,
     * or empty when that store is not there.
     */
    @GET("stores/favorites")
    suspend fun storeFavorites(
        @Header("Authorization") authorization: String?,
    ): List<StoreFavoriteDto>

    @POST("stores/favorites")
    suspend fun addStoreFavorite(
        @Header("Authorization") authorization: String?,
        @Body request: StoreFavoriteAddRequest,
    )

    /**
     * storeId is URL-encoded into one path segment, so an id holding a slash becomes %2F instead
     * of a new segment.
     */
    @DELETE("stores/favorites/{storeId}")
    suspend fun removeStoreFavorite(
        @Header("Authorization") authorization: String?,
        @Path("storeId") storeId: String,
    )

    /**
     * Like stores, this takes version as a query number, for example content?version=7.
     */
    @GET("content")
    suspend fun content(
        @Header("Authorization") authorization: String?,
        @Query("version") version: Long,
    ): ContentResponse

    /**
     * One exchange carries the device's lists and items. ShoppingRepositoryImpl.syncData stores
     * both parts of the answer while it holds its mutex.
     */
    @POST("shopping/sync")
    suspend fun syncShoppingData(
        @Header("Authorization") authorization: String?,
        @Body request: ShoppingDataSyncRequest,
    ): ShoppingDataSyncResponse

    /**
     * id is the list's client id; the request's id is its server id, if it has one.
     */
    @PUT("shopping/lists/{id}")
    suspend fun putShoppingList(
        @Header("Authorization") authorization: String?,
        @Path("id") id: String,
        @Body request: ShoppingListChangeRequest,
    ): ShoppingListChangeResponse

    @DELETE("shopping/lists/{id}")
    suspend fun deleteShoppingList(
        @Header("Authorization") authorization: String?,
        @Path("id") id: String,
    )

    @POST("shopping/lists/{id}/share")
    suspend fun shareShoppingList(
        @Header("Authorization") authorization: String?,
        @Path("id") id: String,
        @Body request: ShoppingListShareRequest,
    ): ShoppingListShareResponse

    @POST("shopping/join/{hash}")
    suspend fun joinShoppingList(
        @Header("Authorization") authorization: String?,
        @Path("hash") hash: String,
        @Body request: ShoppingListJoinRequest,
    ): ShoppingListJoinResponse

    /**
     * Adds the item, or changes the one the request names (by server or client id).
     */
    @POST("shopping/lists/{listId}/items")
    suspend fun putShoppingItem(
        @Header("Authorization") authorization: String?,
        @Path("listId") listId: String,
        @Body request: ShoppingItemChangeRequest,
    ): ShoppingItemChangeResponse

    @DELETE("shopping/lists/{listId}/items/{itemId}")
    suspend fun deleteShoppingItem(
        @Header("Authorization") authorization: String?,
        @Path("listId") listId: String,
        @Path("itemId") itemId: String,
    )

    /**
     * Removes several items of one list in a single call, with the request in the body of this
     * POST. deleteShoppingItem instead takes one item id in the path.
     */
    @POST("shopping/lists/{listId}/items/delete")
    suspend fun deleteShoppingItems(
        @Header("Authorization") authorization: String?,
        @Path("listId") listId: String,
        @Body request: ShoppingItemsDeleteRequest,
    )

    /**
     * syncPreferences fetches this only for a signed-in user and not when onlyOffline is set.
     */
    @GET("discounts/preferences")
    suspend fun getDiscountPreferences(
        @Header("Authorization") authorization: String?,
    ): DiscountPrefsDataResponse

    /**
     * DiscountRepositoryImpl sends a single changed category and stores the preferences in the
     * answer as the user's current ones.
     */
    @PUT("discounts/preferences")
    suspend fun updateDiscountPreferences(
        @Header("Authorization") authorization: String?,
        @Body request: DiscountPrefsUpdateRequest,
    ): DiscountPrefsDataResponse

    @GET("discounts/regions")
    suspend fun getDiscountRegions(
        @Header("Authorization") authorization: String?,
    ): DiscountRegionsDataResponse

    /**
     * Answers in the same shape as the regions GET.
     */
    @PUT("discounts/regions")
    suspend fun updateDiscountRegions(
        @Header("Authorization") authorization: String?,
        @Body request: DiscountRegionsUpdateRequest,
    ): DiscountRegionsDataResponse

    /**
     * syncAlarms keeps the id and text of each alarm in the answer.
     */
    @GET("discounts/alarms")
    suspend fun getDiscountAlarms(
        @Header("Authorization") authorization: String?,
    ): List<DiscountAlarmDto>

    /**
     * Each active alarm lists product ids. syncActiveAlarms merges them and drops repeats, so a
     * product matched by two alarms is stored once.
     */
    @GET("discounts/alarms/active")
    suspend fun getActiveDiscountAlarms(
        @Header("Authorization") authorization: String?,
    ): ActiveDiscountAlarmsDto

    /**
     * Answers with the created alarm, in the shape the alarm list uses.
     */
    @POST("discounts/alarms")
    suspend fun addAlarm(
        @Header("Authorization") authorization: String?,
        @Body request: DiscountAlarmAddRequest,
    ): DiscountAlarmDto

    @DELETE("discounts/alarms/{id}")
    suspend fun deleteAlarm(
        @Header("Authorization") authorization: String?,
        @Path("id") id: String,
    )

    /**
     * Removes several alarms in one call, with the request in the body of this POST; deleteAlarm
     * takes a single id in the path.
     */
    @POST("discounts/alarms/delete")
    suspend fun deleteAlarms(
        @Header("Authorization") authorization: String?,
        @Body request: DiscountAlarmsDeleteRequest,
    )

    /**
     * The order in the reply may be null, and WineRepositoryImpl then holds no order.
     */
    @GET("wine/order")
    suspend fun getWineOrder(
        @Header("Authorization") authorization: String?,
    ): WineOrderResponse

    @GET("settings")
    suspend fun getSettings(
        @Header("Authorization") authorization: String?,
    ): SettingsResponse

    /**
     * MessageMapper.toEntities turns the reply's messages into stored rows and gives each one an
     * empty title.
     */
    @GET("messages")
    suspend fun getMessages(
        @Header("Authorization") authorization: String?,
    ): MessagesDto

    /**
     * Marks the listed messages read; an empty list marks all of them.
     */
    @POST("messages/read")
    suspend fun markMessagesRead(
        @Header("Authorization") authorization: String?,
        @Body request: MessagesReadRequest,
    )

    @DELETE("messages")
    suspend fun deleteAllMessages(
        @Header("Authorization") authorization: String?,
    )

    /**
     * Deletes one message by id, while deleteAllMessages clears all of them in one call.
     */
    @DELETE("messages/{id}")
    suspend fun deleteMessage(
        @Header("Authorization") authorization: String?,
        @Path("id") id: String,
    )
}
