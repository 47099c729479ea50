/*
 * The list after a change. serverId is declared non-null, clientId may be null, and both times
 * come back as text.
 */
package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

data class ShoppingListChangeResponse(
    @SerializedName("serverId")
    val serverId: String,

    @SerializedName("clientId")
    val clientId: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("shared")
    val shared: Boolean,

    @SerializedName("createdOn")
    val createdOn: String,

    @SerializedName("updatedOn")
    val updatedOn: String,
)
