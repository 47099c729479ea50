/*
 * Reducer step for a new discount load: it holds a tobacco flag and a campaign list and, when
 * invoked, replaces both in a single copy of the screen state, so the flag and the list change
 * together.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.domain.discount.model.DiscountCampaignModel
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal class SubscribeDiscountsUpdate(
    private val tobaccoDiscounts: Boolean,
    private val discounts: List<DiscountCampaignModel>
) : suspend (DiscountsOverviewScreenState) -> DiscountsOverviewScreenState {
    override suspend fun invoke(oldState: DiscountsOverviewScreenState): DiscountsOverviewScreenState {
        return oldState.copy(
            tobaccoDiscounts = tobaccoDiscounts,
            discounts = discounts
        )
    }
}
