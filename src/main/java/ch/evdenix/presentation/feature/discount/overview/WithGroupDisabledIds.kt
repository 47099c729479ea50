/*
 * Returns a copy of the state whose disabled group ids are replaced outright by the given set, not
 * merged.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal fun withGroupDisabledIds(
    state: DiscountsOverviewScreenState,
    groupDisabledIds: Set<String>,
) = state.copy(groupDisabledIds = groupDisabledIds)
