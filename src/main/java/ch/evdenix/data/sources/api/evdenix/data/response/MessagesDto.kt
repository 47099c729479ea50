/*
 * Gson reads the user's messages into this wrapper, one Message each, with an id, localized text,
 * a read flag and a creation time.
 */
package ch.evdenix.data.sources.api.evdenix.data.response

import ch.evdenix.data.common.localized.LocalizedString
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MessagesDto(
    @SerializedName("messages")
    val messages: List<Message>,
) {
    /**
     * createdOn is read as java.util.Date rather than text, so its format depends on the Date
     * adapter the Gson instance uses.
     */
    data class Message(
        @SerializedName("id")
        val id: String,

        @SerializedName("text")
        val text: LocalizedString,

        @SerializedName("read")
        val read: Boolean,

        @SerializedName("createdOn")
        val createdOn: Date,
    )
}
