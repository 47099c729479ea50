/*
 * Binds a checked shopping item row, showing an image and a tinted icon taken from the model. A
 * tap and a long press are each passed to the Listener together with the bound model. Unlike the
 * normal item binder, this row sets no title or note.
 */
package ch.evdenix.presentation.feature.shopping.overview.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.databinding.ItemShoppingOverviewItemCheckedBinding
import ch.evdenix.presentation.feature.shopping.overview.model.ShoppingItemCheckedUiModel
import ch.evdenix.presentation.utils.setImageTintRes
import ch.evdenix.presentation.utils.setImageUriFun
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

class ShoppingItemCheckedViewBinder(private val listener: Listener) :
    MultiTypeViewBinder<ShoppingItemCheckedViewBinder.ViewHolder, ShoppingItemCheckedUiModel> {

    /**
     * Claims only ShoppingItemCheckedUiModel items; other models go to other binders.
     */
    override fun isValidModel(model: Any) = model is ShoppingItemCheckedUiModel

    interface Listener {
        fun onItemLongClicked(uiModel: ShoppingItemCheckedUiModel)
        fun onItemFastClicked(uiModel: ShoppingItemCheckedUiModel)
    }

    class ViewHolder(val binding: ItemShoppingOverviewItemCheckedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemShoppingOverviewItemCheckedBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, uiModel: ShoppingItemCheckedUiModel) {
        /**
         * Both handlers are reset on each bind, so they report the model currently shown by the
         * recycled holder.
         */
        holder.binding.root.setOnClickListener { listener.onItemFastClicked(uiModel) }
        /**
         * Returning true consumes the long press, so the plain click listener does not also fire
         * after it.
         */
        holder.binding.root.setOnLongClickListener { listener.onItemLongClicked(uiModel); true }
        /**
         * The URLs are handed over as property references for setImageUriFun to read, not read
         * here.
         */
        holder.binding.image.setImageUriFun(uiModel::imageUrl)
        holder.binding.icon.setImageUriFun(uiModel::iconUrl)
        /**
         * The tint resource comes from the model, so the icon colour can differ per item.
         */
        holder.binding.icon.setImageTintRes(uiModel.iconTintRes())
    }

}
