/*
 * Collector wrapper that forwards a state downstream only when its valid flag is true and drops
 * the rest.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

import kotlinx.coroutines.flow.FlowCollector

class ValidStateCollector<T : DiscountsOverviewScreenState>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Dropped states are not buffered, so downstream next sees the following valid one.
        if (value.valid) {
            collector.emit(value)
        }
    }
}
