/*
 * What the screen renders: ordered list entries and whether progress shows.
 */
package ch.evdenix.presentation.feature.discount.preferences.state

import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class DiscountPreferencesScreenUiModel(
        val items: List<DiffEntity>,
        val progress: Boolean
)
