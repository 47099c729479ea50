package ch.evdenix.domain.discount.model

/**
 * The kind of a discount campaign.
 */
enum class DiscountType {
    WEEKEND,
    WEEK,
    SPECIAL,
    NEXT_WEEK,
    TOBACCO,
}
