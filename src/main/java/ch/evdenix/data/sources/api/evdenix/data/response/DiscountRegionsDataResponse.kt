package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

/**
 * The user's discount regions and whether each is disabled.
 */
data class DiscountRegionsDataResponse(
    @SerializedName("regions")
    val regions: List<Region>,
) {
    data class Region(
        @SerializedName("id")
        val id: String,

        @SerializedName("disabled")
        val disabled: Boolean,
    )
}
