/*
 * Binds a discount product row of the shopping search: image, title, description and price come
 * from SearchDiscountUiModel, and taps and long presses go to the listener with that model.
 */
package ch.evdenix.presentation.feature.shopping.search.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.databinding.ItemSearchDiscountBinding
import ch.evdenix.presentation.feature.shopping.search.model.SearchDiscountUiModel
import ch.evdenix.presentation.utils.setImageUriFun
import ch.evdenix.presentation.utils.setTextAndVisibilityFun
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

class SearchDiscountViewBinder(private val listener: Listener) :
    MultiTypeViewBinder<SearchDiscountViewBinder.ViewHolder, SearchDiscountUiModel> {

    /**
     * Same method names as the other search binders' listeners, told apart by model type, so one
     * adapter listener can implement all of them.
     */
    interface Listener {
        fun onSearchItemFastClicked(uiModel: SearchDiscountUiModel)
        fun onSearchItemLongClicked(uiModel: SearchDiscountUiModel)
    }

    class ViewHolder(val binding: ItemSearchDiscountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun isValidModel(model: Any) = model is SearchDiscountUiModel

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemSearchDiscountBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, uiModel: SearchDiscountUiModel) {
        // Set again on every bind, so a recycled holder reports the model it shows now.
        holder.binding.root.setOnClickListener { listener.onSearchItemFastClicked(uiModel) }
        // True marks the long press as handled, so no tap fires after it.
        holder.binding.root.setOnLongClickListener { listener.onSearchItemLongClicked(uiModel); true }
        holder.binding.image.setImageUriFun(uiModel::imageUrl)
        holder.binding.title.text = uiModel.title
        holder.binding.description.setTextAndVisibilityFun(uiModel::description)
        holder.binding.price.updateData(uiModel.priceUiModel)
    }
}
