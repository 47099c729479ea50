package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

/**
 * The user's newsletters; a newsletter is confirmed once the user has confirmed it by e-mail.
 */
data class NotificationSubscriptionsResponse(
    @SerializedName("subscriptions")
    val subscriptions: List<Item>,
) {
    fun itemById(id: String): Item? = subscriptions.firstOrNull { it.id == id }

    data class Item(
        @SerializedName("id")
        val id: String,

        @SerializedName("disabled")
        val disabled: Boolean,

        @SerializedName("confirmed")
        val confirmed: Boolean,
    )
}
