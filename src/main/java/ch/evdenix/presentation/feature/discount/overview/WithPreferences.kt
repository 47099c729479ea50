/*
 * Returns a copy of the screen state whose preference list is replaced wholesale by the given
 * list, while every other field keeps its value.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.domain.discount.model.DiscountPreferenceModel
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal fun withPreferences(
    state: DiscountsOverviewScreenState,
    preferences: List<DiscountPreferenceModel>,
) = state.copy(preferences = preferences)
