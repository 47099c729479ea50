/*
 * Flips whether a campaign id is marked closed, returning a new screen state.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal fun toggleCampaignVisible(
    state: DiscountsOverviewScreenState,
    id: String,
) = state.copy(campaignClosedIds = state.campaignClosedIds.toMutableSet().apply {
    // An id that is present is removed and an absent one is added, so two calls restore the set.
    if (id in this) remove(id) else add(id)
})
