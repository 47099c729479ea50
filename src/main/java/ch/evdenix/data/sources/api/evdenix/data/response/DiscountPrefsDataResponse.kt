package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

/**
 * The user's discount categories and whether each is disabled.
 */
data class DiscountPrefsDataResponse(
    @SerializedName("preferences")
    val preferences: List<Preference>,
) {
    data class Preference(
        @SerializedName("id")
        val id: String,

        @SerializedName("disabled")
        val disabled: Boolean,
    )
}
