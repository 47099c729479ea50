/*
 * Describes the footer row of a discount group, matched by uid and compared by full data class
 * equality. The toggle text is visible unless limitImpossible is set. Its label switches between
 * show-less and show-more on limitInactive.
 */
package ch.evdenix.presentation.feature.discount.overview.model

import android.content.Context

import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountGroupItemModel
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class DiscountGroupFooterUiModel(
    val uid: String,
    val model: DiscountGroupItemModel,
    val limitImpossible: Boolean,
    val limitInactive: Boolean,
) : DiffEntity {

    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        return entity is DiscountGroupFooterUiModel && entity.uid() == uid()
    }

    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return this == entity
    }

    fun uid() = uid

    /**
     * Visibility depends only on limitImpossible, while limitInactive affects only the label.
     */
    fun limitVisible() = !limitImpossible

    fun limitText(context: Context) =
        if (limitInactive) {
            context.getString(R.string.promotions_showLess)
        } else {
            context.getString(R.string.promotions_showMore)
        }
}
