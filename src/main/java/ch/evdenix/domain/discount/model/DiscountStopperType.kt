package ch.evdenix.domain.discount.model

/**
 * The colour of a product's discount label.
 */
enum class DiscountStopperType {
    YELLOW,
    BLACK,
}
