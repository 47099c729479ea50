/*
 * Pairs a discount preference with a disabled flag for a diffing list. When disabled, it switches
 * to the red tint and a slash overlay.
 */
package ch.evdenix.presentation.feature.discount.preferences.model

import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountPreferenceModel
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class DiscountPreferenceUiModel(
        private val model: DiscountPreferenceModel,
        private val disabled: Boolean
) : DiffEntity {

    /**
     * Identity uses only the model id, so a row whose disabled flag flips still matches its
     * earlier entry.
     */
    override fun areItemsTheSame(entity: DiffEntity) = entity is DiscountPreferenceUiModel &&
            entity.model.id == model.id

    /**
     * Uses the data-class equals over both model and disabled.
     */
    override fun areContentsTheSame(entity: DiffEntity) = this == entity

    fun id() = model.id
    fun disabled() = disabled
    fun title() = model.title
    fun imageTintRes() = if (disabled) R.color.text_red else R.color.text_default
    fun imageUrl() = model.imageUrl
    fun imageOverlayRes() = if (disabled) R.drawable.ic_slash_72 else null
}
