/*
 * Holds loaded preference models, pending per-id disabled overrides and an updater flag, and
 * lazily derives the screen UI model from them.
 */
package ch.evdenix.presentation.feature.discount.preferences.state

import ch.evdenix.domain.discount.model.DiscountPreferenceModel
import ch.evdenix.presentation.feature.discount.preferences.model.DiscountPreferenceUiModel

data class DiscountPreferencesScreenState(
        private val updaterRunning: Boolean = false,
        val preferenceModels: List<DiscountPreferenceModel>? = null,
        val disabledById: Map<String, Boolean> = emptyMap()
) {

    val valid by lazy {
        preferenceModels != null
    }

    val screenUiModel by lazy {
        // Reading screenUiModel before models are set throws, so callers should check valid first.
        val preferenceModels = preferenceModels ?: throw RuntimeException("invalid state")
        DiscountPreferencesScreenUiModel(
                items = preferenceModels.sortedBy { it.order }.map {
                    // A pending override wins over the model's own flag; ids without one keep it.
                    val disabled = disabledById[it.id] ?: it.disabled
                    DiscountPreferenceUiModel(it, disabled)
                },
                progress = disabledById.isNotEmpty() || updaterRunning
        )
    }
}
