package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

/**
 * id is the list's server id, null for a list the server does not know yet.
 */
data class ShoppingListChangeRequest(
    @SerializedName("id")
    val id: String?,

    @SerializedName("clientId")
    val clientId: String,

    @SerializedName("name")
    val name: String,
)
