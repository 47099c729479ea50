package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

/**
 * The discount categories whose disabled flag changes; the others keep theirs.
 */
data class DiscountPrefsUpdateRequest(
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
