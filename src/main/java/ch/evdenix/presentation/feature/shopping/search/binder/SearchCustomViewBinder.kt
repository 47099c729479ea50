/*
 * Binds the custom entry: a tap or long press goes to the listener with the bound model, the icon
 * comes from iconRes and the text is the title.
 */
package ch.evdenix.presentation.feature.shopping.search.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.databinding.ItemSearchEmptyBinding
import ch.evdenix.presentation.feature.shopping.search.model.SearchCustomUiModel
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

/**
 * Binds the custom entry, shown when the search found nothing else, on the item_search_empty
 * layout.
 */
class SearchCustomViewBinder(private val listener: Listener) :
    MultiTypeViewBinder<SearchCustomViewBinder.ViewHolder, SearchCustomUiModel> {

    /**
     * Implemented through ShoppingSearchAdapter.Listener, which merges this with the other search
     * binders' listeners.
     */
    interface Listener {
        fun onSearchItemFastClicked(uiModel: SearchCustomUiModel)
        fun onSearchItemLongClicked(uiModel: SearchCustomUiModel)
    }

    class ViewHolder(val binding: ItemSearchEmptyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun isValidModel(model: Any) = model is SearchCustomUiModel

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemSearchEmptyBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, uiModel: SearchCustomUiModel) {
        // Listeners are set again on every bind, so a recycled holder reports the model it shows
        // now, not an earlier one.
        holder.binding.root.setOnClickListener { listener.onSearchItemFastClicked(uiModel) }
        // Returning true consumes the long press, so no click follows it.
        holder.binding.root.setOnLongClickListener { listener.onSearchItemLongClicked(uiModel); true }
        holder.binding.icon.setImageResource(uiModel.iconRes())
        holder.binding.message.text = uiModel.title
    }
}
