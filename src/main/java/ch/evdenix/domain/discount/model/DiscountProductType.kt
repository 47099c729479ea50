package ch.evdenix.domain.discount.model

/**
 * A SINGLE product shows its discount and original price; any other shows its price override text.
 */
enum class DiscountProductType {
    SINGLE,
    MULTI,
}
