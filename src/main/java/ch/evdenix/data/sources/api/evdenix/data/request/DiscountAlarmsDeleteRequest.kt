/*
 * Gson request body listing the ids of the discount alarms, sent as "ids".
 */
package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

data class DiscountAlarmsDeleteRequest(
    @SerializedName("ids")
    val ids: List<String>,
)
