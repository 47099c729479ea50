/*
 * One discount alarm as Gson reads it: its id and its text.
 */
package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

data class DiscountAlarmDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("text")
    val text: String,
)
