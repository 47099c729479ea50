/*
 * Reducer step for zoom changes: invoking it copies the screen state with zoomLevel set to the
 * held value, passed through with no range check.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal class SubscribeZoomUpdate(
    private val newZoomLevel: Int
) : suspend (DiscountsOverviewScreenState) -> DiscountsOverviewScreenState {
    override suspend fun invoke(oldState: DiscountsOverviewScreenState): DiscountsOverviewScreenState {
        return oldState.copy(zoomLevel = newZoomLevel)
    }
}
