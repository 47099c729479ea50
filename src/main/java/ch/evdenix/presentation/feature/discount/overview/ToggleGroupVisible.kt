/*
 * Flips whether a group uid is marked closed, returning a new screen state.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal fun toggleGroupVisible(
    state: DiscountsOverviewScreenState,
    uid: String,
) = state.copy(groupClosedUids = state.groupClosedUids.toMutableSet().apply {
    // A present uid is removed and an absent one is added, so toggling twice leaves the set
    // unchanged.
    if (uid in this) remove(uid) else add(uid)
})
