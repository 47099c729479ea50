/*
 * Returns a copy of the state with one product's local shopping count set.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal fun updateShoppingCount(
    state: DiscountsOverviewScreenState,
    productId: String,
    count: Int,
) = state.copy(shoppingLocalCount = state.shoppingLocalCount.toMutableMap().also {
    // Overwrites any earlier count for the product and stores the value as given, zero included.
    it[productId] = count
})
