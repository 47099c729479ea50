package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

/**
 * The stores as of version; stores is null when the caller already has the newest version.
 */
data class StoresResponse(
    @SerializedName("version")
    val version: Long,

    @SerializedName("stores")
    val stores: List<Store>?,
) {
    data class Store(
        @SerializedName("id")
        val id: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("lat")
        val lat: Double,

        @SerializedName("lng")
        val lng: Double,

        @SerializedName("zip")
        val zip: String,

        @SerializedName("city")
        val city: String,

        @SerializedName("address")
        val address: String,

        @SerializedName("placeName")
        val placeName: String,

        @SerializedName("phone")
        val phone: String?,

        @SerializedName("dayWorkRules")
        val dayWorkRules: List<DayWorkRule>,

        @SerializedName("dateWorkRules")
        val dateWorkRules: List<DateWorkRule>,

        @SerializedName("services")
        val services: List<String>,
    )

    /**
     * Opening hours of a weekday (1 = Monday), times as "HH:mm".
     */
    data class DayWorkRule(
        @SerializedName("dayOfWeek")
        val dayOfWeek: Int,

        @SerializedName("open")
        val open: String,

        @SerializedName("close")
        val close: String,
    )

    /**
     * Opening hours of one date ("yyyy-MM-dd"), null times when closed that day.
     */
    data class DateWorkRule(
        @SerializedName("date")
        val date: String,

        @SerializedName("open")
        val open: String?,

        @SerializedName("close")
        val close: String?,
    )
}
