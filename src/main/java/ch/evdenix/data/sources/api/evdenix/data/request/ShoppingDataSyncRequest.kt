/*
 * Gson writes this body for a sync. Each list carries its name, shared flag, times as text and
 * deletion mark, and holds its own items.
 */
package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

/**
 * The lists and items changed on this device. An item's clientId carries its server id, its
 * itemClientId the device's id.
 */
data class ShoppingDataSyncRequest(
    @SerializedName("lists")
    val lists: kotlin.collections.List<List>,
) {
    /**
     * This class is named List and so hides the standard List in this file, which is why the
     * fields spell out kotlin.collections.List. id may be null while clientId is always required,
     * so such a list is named only by its clientId.
     */
    data class List(
        @SerializedName("id")
        val id: String?,

        @SerializedName("clientId")
        val clientId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("shared")
        val shared: Boolean,

        @SerializedName("createdOn")
        val createdOn: String,

        @SerializedName("updatedOn")
        val updatedOn: String,

        @SerializedName("markedForDeletion")
        val markedForDeletion: Boolean,

        @SerializedName("items")
        val items: kotlin.collections.List<Item>,
    )

    /**
     * count and order are required numbers, while every descriptive field may be null. deleted
     * marks a single item the way markedForDeletion marks a whole list, and both times are
     * required text.
     */
    data class Item(
        @SerializedName("clientId")
        val clientId: String?,

        @SerializedName("itemClientId")
        val itemClientId: String,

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
        val order: Long,

        @SerializedName("createdOn")
        val createdOn: String,

        @SerializedName("updatedOn")
        val updatedOn: String,

        @SerializedName("deleted")
        val deleted: Boolean,
    )
}
