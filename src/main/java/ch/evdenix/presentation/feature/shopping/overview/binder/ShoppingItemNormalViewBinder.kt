/*
 * Binds a normal shopping item row, showing an image, a tinted icon, a title and a note. A tap and
 * a long press are forwarded to the Listener with the bound model. It mirrors
 * ShoppingItemCheckedViewBinder and adds the two text fields. Each bind overwrites every view and
 * listener it touches, so a recycled holder keeps no state from an earlier item.
 */
package ch.evdenix.presentation.feature.shopping.overview.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.databinding.ItemShoppingOverviewItemNormalBinding
import ch.evdenix.presentation.feature.shopping.overview.model.ShoppingItemNormalUiModel
import ch.evdenix.presentation.utils.setImageTintRes
import ch.evdenix.presentation.utils.setImageUriFun
import ch.evdenix.presentation.utils.setTextAndVisibility
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

class ShoppingItemNormalViewBinder(private val listener: Listener) :
    MultiTypeViewBinder<ShoppingItemNormalViewBinder.ViewHolder, ShoppingItemNormalUiModel> {

    /**
     * Claims only ShoppingItemNormalUiModel items; checked items go to their own binder.
     */
    override fun isValidModel(model: Any) = model is ShoppingItemNormalUiModel

    interface Listener {
        fun onItemLongClicked(uiModel: ShoppingItemNormalUiModel)
        fun onItemFastClicked(uiModel: ShoppingItemNormalUiModel)
    }

    class ViewHolder(val binding: ItemShoppingOverviewItemNormalBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemShoppingOverviewItemNormalBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, uiModel: ShoppingItemNormalUiModel) {
        holder.binding.root.setOnClickListener { listener.onItemFastClicked(uiModel) }
        /**
         * Returning true consumes the long press so no fast click follows it; both lambdas capture
         * this bind's model.
         */
        holder.binding.root.setOnLongClickListener { listener.onItemLongClicked(uiModel); true }
        /**
         * URLs are passed as property references for setImageUriFun, matching the checked row.
         */
        holder.binding.image.setImageUriFun(uiModel::imageUrl)
        holder.binding.icon.setImageUriFun(uiModel::iconUrl)
        holder.binding.icon.setImageTintRes(uiModel.iconTintRes())
        /**
         * title() and note() are called on the model at every bind.
         */
        holder.binding.title.text = uiModel.title()
        /**
         * The note goes through setTextAndVisibility rather than a plain text assignment, unlike
         * the title.
         */
        holder.binding.note.setTextAndVisibility(uiModel.note())
    }

}
