package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

/**
 * The user's alarms that current discounts match, each with the ids of those discount products.
 */
data class ActiveDiscountAlarmsDto(
    @SerializedName("alarms")
    val alarms: List<Alarm>,
) {
    data class Alarm(
        @SerializedName("id")
        val id: String,

        @SerializedName("text")
        val text: String,

        @SerializedName("productIds")
        val productIds: List<String>,
    )
}
