/*
 * Reducer step that records whether the updater is running: invoking it returns a copy of the
 * screen state with updaterRunning set to the held flag.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal class SubscribeUpdaterRunningUpdate(
    private val updaterRunning: Boolean
) : suspend (DiscountsOverviewScreenState) -> DiscountsOverviewScreenState {
    override suspend fun invoke(oldState: DiscountsOverviewScreenState): DiscountsOverviewScreenState {
        return oldState.copy(updaterRunning = updaterRunning)
    }
}
