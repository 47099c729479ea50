package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

/**
 * The messages to mark read; an empty list marks every message read.
 */
data class MessagesReadRequest(
    @SerializedName("ids")
    val ids: List<String>,
)
