package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

/**
 * hash names the shared list in the join link that others open.
 */
data class ShoppingListShareResponse(
    @SerializedName("hash")
    val hash: String,
)
