/*
 * Reducer step that swaps in a captured list of active alarms: invoking it on a screen state
 * returns that state's copy with activeAlarms set to the list.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.domain.discount.model.ActiveDiscountAlarmModel
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal class SubscribeAlarmsUpdate(
    private val activeAlarms: List<ActiveDiscountAlarmModel>
) : suspend (DiscountsOverviewScreenState) -> DiscountsOverviewScreenState {
    override suspend fun invoke(oldState: DiscountsOverviewScreenState): DiscountsOverviewScreenState {
        return oldState.copy(activeAlarms = activeAlarms)
    }
}
