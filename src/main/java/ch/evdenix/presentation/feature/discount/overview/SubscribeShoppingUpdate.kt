/*
 * Reducer step for the shopping list: invoking it copies the screen state with shopping set to the
 * held model, and a null model is written as null, clearing any earlier list.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.domain.shopping.model.ShoppingListFullModel
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal class SubscribeShoppingUpdate(
    private val shopping: ShoppingListFullModel?
) : suspend (DiscountsOverviewScreenState) -> DiscountsOverviewScreenState {
    override suspend fun invoke(oldState: DiscountsOverviewScreenState): DiscountsOverviewScreenState {
        return oldState.copy(shopping = shopping)
    }
}
