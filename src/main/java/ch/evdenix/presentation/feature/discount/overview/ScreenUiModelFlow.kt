/*
 * Turns a flow of screen states into a flow of their screenUiModel values: each collect subscribes
 * to the source afresh and maps every state through ScreenUiModelCollector, without filtering any
 * of them.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenUiModelFlow<T : DiscountsOverviewScreenState>(
    private val source: Flow<T>
) : Flow<DiscountsOverviewScreenUiModel> {

    override suspend fun collect(collector: FlowCollector<DiscountsOverviewScreenUiModel>) {
        source.collect(ScreenUiModelCollector(collector))
    }
}
