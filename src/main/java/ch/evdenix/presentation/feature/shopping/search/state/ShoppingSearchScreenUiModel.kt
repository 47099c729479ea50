/*
 * Carries the ordered rows built by `ShoppingSearchScreenState` for display.
 */
package ch.evdenix.presentation.feature.shopping.search.state

import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class ShoppingSearchScreenUiModel(
    val items: List<DiffEntity>
)
