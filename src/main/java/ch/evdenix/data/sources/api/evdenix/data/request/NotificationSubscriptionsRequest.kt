/*
 * Gson request body listing subscriptions by id, each with its disabled flag. Unlike the response
 * item, it has no confirmed flag.
 */
package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

data class NotificationSubscriptionsRequest(
    @SerializedName("subscriptions")
    val subscriptions: List<Item>,
) {
    data class Item(
        @SerializedName("id")
        val id: String,

        @SerializedName("disabled")
        val disabled: Boolean,
    )
}
