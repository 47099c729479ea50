/*
 * Reducer step for discount groups: it holds a list of group trees and, when invoked, returns a
 * copy of the screen state whose discountGroups is that list, with an empty list passed through as
 * given.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.domain.discount.model.DiscountGroupTreeModel
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal class SubscribeGroupsUpdate(
    private val discountGroups: List<DiscountGroupTreeModel>,
) : suspend (DiscountsOverviewScreenState) -> DiscountsOverviewScreenState {
    override suspend fun invoke(oldState: DiscountsOverviewScreenState): DiscountsOverviewScreenState {
        return oldState.copy(discountGroups = discountGroups)
    }
}
