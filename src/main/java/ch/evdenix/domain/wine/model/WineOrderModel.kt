package ch.evdenix.domain.wine.model

/**
 * epochDay is the date of the order's current status.
 */
data class WineOrderModel(
    val id: String,
    val status: WineOrderStatus,
    val epochDay: Long
)
