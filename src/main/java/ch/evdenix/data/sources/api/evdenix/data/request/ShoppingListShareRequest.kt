/*
 * Gson request body naming a list by id and the shared flag to set.
 */
package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

data class ShoppingListShareRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("shared")
    val shared: Boolean,
)
