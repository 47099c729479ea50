package ch.evdenix.domain.discount.model

/**
 * The kind of a discounted product.
 */
enum class DiscountProductType {
    SINGLE,
}
