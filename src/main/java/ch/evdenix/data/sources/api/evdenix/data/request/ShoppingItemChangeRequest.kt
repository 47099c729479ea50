package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

/**
 * clientId carries the item's server id (null for a new item), itemClientId the device's id.
 */
data class ShoppingItemChangeRequest(
    @SerializedName("clientId")
    val clientId: String?,

    @SerializedName("itemClientId")
    val itemClientId: String,

    @SerializedName("discountProductId")
    val discountProductId: String?,

    @SerializedName("articleGroupCode")
    val articleGroupCode: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("note")
    val note: String?,

    @SerializedName("count")
    val count: Int,

    @SerializedName("order")
    val order: Long,
)
