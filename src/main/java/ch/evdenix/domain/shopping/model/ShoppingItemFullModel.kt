package ch.evdenix.domain.shopping.model

import ch.evdenix.domain.discount.model.DiscountProductModel

/**
 * An item with its discount product, if it has one that is still stored.
 */
data class ShoppingItemFullModel(
    val data: ShoppingItemModel,
    val product: DiscountProductModel?
)
