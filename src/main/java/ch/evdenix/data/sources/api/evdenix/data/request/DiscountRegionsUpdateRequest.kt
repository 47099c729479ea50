package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

/**
 * The regions whose disabled flag changes; the others keep theirs.
 */
data class DiscountRegionsUpdateRequest(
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
