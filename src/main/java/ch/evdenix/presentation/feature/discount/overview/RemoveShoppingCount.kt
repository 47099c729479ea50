/*
 * Returns a copy of the screen state with one product's entry dropped from the local shopping
 * counts.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal fun removeShoppingCount(
    state: DiscountsOverviewScreenState,
    productId: String,
): DiscountsOverviewScreenState {
    val shoppingLocalCount =
        state.shoppingLocalCount.toMutableMap().apply {
            remove(productId)
        }

    return state.copy(
        shoppingLocalCount = shoppingLocalCount,
    )
}
