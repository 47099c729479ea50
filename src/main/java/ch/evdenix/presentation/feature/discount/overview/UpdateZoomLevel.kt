/*
 * Returns a copy of the overview screen state with only the zoom level replaced, leaving the given
 * state untouched.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal fun updateZoomLevel(
    state: DiscountsOverviewScreenState,
    newZoomLevel: Int,
): DiscountsOverviewScreenState =
    state.copy(
        zoomLevel = newZoomLevel,
    )
