/*
 * Gson reads the sync reply into this tree of lists and their items. Each list and item carries a
 * serverId, which is declared non-null, and a clientId, which may be null.
 */
package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every list of the user after the sync, with its items. An item without its own times takes its
 * list's.
 */
data class ShoppingDataSyncResponse(
    @SerializedName("lists")
    val lists: kotlin.collections.List<List>,
) {
    /**
     * This class hides the standard List in this file, so the fields spell out
     * kotlin.collections.List. Unlike the request list, it adds completed and has no deletion
     * mark. Since clientId may be null, matching to local lists cannot rely on it alone.
     */
    data class List(
        @SerializedName("serverId")
        val serverId: String,

        @SerializedName("clientId")
        val clientId: String?,

        @SerializedName("name")
        val name: String,

        @SerializedName("shared")
        val shared: Boolean,

        @SerializedName("completed")
        val completed: Boolean,

        @SerializedName("createdOn")
        val createdOn: String,

        @SerializedName("updatedOn")
        val updatedOn: String,

        @SerializedName("items")
        val items: kotlin.collections.List<Item>,
    )

    /**
     * order is nullable here, so a reader must pick a position for an item without one. count is
     * the only required number, and there is no deleted flag.
     */
    data class Item(
        @SerializedName("serverId")
        val serverId: String,

        @SerializedName("clientId")
        val clientId: String?,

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
        val createdOn: String?,

        @SerializedName("updatedOn")
        val updatedOn: String?,
    )
}
