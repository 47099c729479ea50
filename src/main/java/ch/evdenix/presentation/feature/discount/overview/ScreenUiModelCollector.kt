package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenUiModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards screenUiModel for every state it receives, valid or not.
 */
class ScreenUiModelCollector<T : DiscountsOverviewScreenState>(
    private val collector: FlowCollector<DiscountsOverviewScreenUiModel>,
) : FlowCollector<T> {

    /**
     * Any validity check must happen upstream, for example by wrapping the source in
     * ValidStateFlow first.
     */
    override suspend fun emit(value: T) {
        collector.emit(value.screenUiModel)
    }
}
