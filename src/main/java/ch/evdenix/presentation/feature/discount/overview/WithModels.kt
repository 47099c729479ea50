/*
 * Returns a copy of the screen state whose region models are replaced by the given list, while
 * every other field keeps its value.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.domain.discount.model.DiscountRegionModel
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal fun withModels(
    state: DiscountsOverviewScreenState,
    models: List<DiscountRegionModel>,
) = state.copy(models = models)
