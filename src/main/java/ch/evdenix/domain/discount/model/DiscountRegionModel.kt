package ch.evdenix.domain.discount.model

/**
 * A region whose discounts the user follows unless disabled.
 */
data class DiscountRegionModel(
    val id: String,
    val disabled: Boolean
)
