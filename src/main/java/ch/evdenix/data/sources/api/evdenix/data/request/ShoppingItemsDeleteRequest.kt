/*
 * Gson request body naming one list by listId and the ids of its items.
 */
package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

data class ShoppingItemsDeleteRequest(
    @SerializedName("listId")
    val listId: String,

    @SerializedName("itemIds")
    val itemIds: List<String>,
)
