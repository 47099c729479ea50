/*
 * The item after a change, carrying both ids of the item and both ids of its list. The local list
 * and item can therefore be found by either the server id or the client id.
 */
package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

/**
 * order may be null, while createdOn and updatedOn are declared non-null. This differs from the
 * sync reply, where an item's times may be missing.
 */
data class ShoppingItemChangeResponse(
    @SerializedName("serverId")
    val serverId: String,

    @SerializedName("clientId")
    val clientId: String?,

    @SerializedName("listServerId")
    val listServerId: String,

    @SerializedName("listClientId")
    val listClientId: String?,

    @SerializedName("discountProductId")
    val discountProductId: String?,

    @SerializedName("articleGroupCode")
    val articleGroupCode: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("note")
    val note: String?,

    @SerializedName("count")
    val count: Int,

    @SerializedName("order")
    val order: Long?,

    @SerializedName("createdOn")
    val createdOn: String,

    @SerializedName("updatedOn")
    val updatedOn: String,
)
