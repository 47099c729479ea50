/*
 * Filters a flow of screen states down to the valid ones: each collect subscribes to the source
 * through ValidStateCollector, which drops every state whose valid is false.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidStateFlow<T : DiscountsOverviewScreenState>(
    private val source: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(ValidStateCollector(collector))
    }
}
