package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

/**
 * The user's current wine order, null when there is none.
 */
data class WineOrderResponse(
    @SerializedName("order")
    val order: Order?,
) {
    /**
     * status is one of the WineOrderStatus names (not LOAD_ERROR); statusDate is "yyyy-MM-dd".
     */
    data class Order(
        @SerializedName("id")
        val id: String,

        @SerializedName("status")
        val status: String,

        @SerializedName("statusDate")
        val statusDate: String,
    )
}
