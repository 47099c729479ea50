/*
 * Describes a spacer row with a height in dp, matched by uid and compared by full equality.
 * insetMode maps removeTopInset to the InsetsTopExtraView mode that the binder applies.
 */
package ch.evdenix.presentation.feature.discount.overview.model

import ch.evdenix.presentation.widget.inset.InsetsTopExtraView
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class DiscountOffsetUiModel(
    val uid: String,
    val heightDp: Float,
    val removeTopInset: Boolean = false,
    val backgroundForGroup: Boolean = false,
) : DiffEntity {

    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        return entity is DiscountOffsetUiModel && entity.uid == uid
    }

    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return this == entity
    }

    fun uid() = uid

    /**
     * Yields IGNORE by default, since removeTopInset defaults to false.
     */
    fun insetMode(): InsetsTopExtraView.InsetMode =
        if (removeTopInset) {
            InsetsTopExtraView.InsetMode.REMOVE
        } else {
            InsetsTopExtraView.InsetMode.IGNORE
        }
}
