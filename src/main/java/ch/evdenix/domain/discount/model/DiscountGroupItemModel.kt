package ch.evdenix.domain.discount.model

/**
 * A group of discount products, shown under its title.
 */
data class DiscountGroupItemModel(
    val title: String
)
