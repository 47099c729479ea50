/*
 * Gson request body with the id of one store, sent as storeId.
 */
package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

data class StoreFavoriteAddRequest(
    @SerializedName("storeId")
    val storeId: String,
)
