/*
 * One favourite store as Gson reads it, named by storeId.
 */
package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

data class StoreFavoriteDto(
    @SerializedName("storeId")
    val storeId: String,
)
