package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal fun removeShoppingCount(
    state: DiscountsOverviewScreenState,
    productId: String,
) = state.copy(shoppingLocalCount = state.shoppingLocalCount.toMutableMap().also {
    // Removing an absent product leaves the contents unchanged, though the map is still copied.
    it.remove(productId)
})
