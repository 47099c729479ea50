/*
 * Describes the header row of a discount group with its product count and expanded state. The row
 * is matched by uid and compared by full equality, so a change in opened or productCount rebinds
 * the row in place.
 */
package ch.evdenix.presentation.feature.discount.overview.model

import android.content.Context

import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountGroupItemModel
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class DiscountGroupHeaderUiModel(
    val uid: String,
    val model: DiscountGroupItemModel,
    val productCount: Int,
    val opened: Boolean,
) : DiffEntity {

    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        return entity is DiscountGroupHeaderUiModel && entity.uid() == uid()
    }

    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return this == entity
    }

    fun uid() = uid

    /**
     * For a model title Fruit and productCount 3, this yields "Fruit (3)".
     */
    fun title() = "${model.title} (${productCount})"

    fun opened() = opened

    fun arrowDescription(context: Context): String =
        if (opened) {
            context.getString(R.string.accessibility_expanded)
        } else {
            context.getString(R.string.accessibility_collapsed)
        }
}
