/*
 * Binds an article row: a tap or long press reports the bound SearchFreeTextUiModel to the
 * listener, the image comes from imageRes and the text from title.
 */
package ch.evdenix.presentation.feature.shopping.search.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.databinding.ItemSearchCustomBinding
import ch.evdenix.presentation.feature.shopping.search.model.SearchFreeTextUiModel
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

/**
 * Binds an article row on the item_search_custom layout.
 */
class SearchFreeTextViewBinder(private val listener: Listener) :
    MultiTypeViewBinder<SearchFreeTextViewBinder.ViewHolder, SearchFreeTextUiModel> {

    /**
     * Part of ShoppingSearchAdapter.Listener; these overloads take the article model, so they do
     * not clash with the other binders' methods.
     */
    interface Listener {
        fun onSearchItemFastClicked(uiModel: SearchFreeTextUiModel)
        fun onSearchItemLongClicked(uiModel: SearchFreeTextUiModel)
    }

    class ViewHolder(val binding: ItemSearchCustomBinding) : RecyclerView.ViewHolder(binding.root)

    override fun isValidModel(model: Any) = model is SearchFreeTextUiModel

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemSearchCustomBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, uiModel: SearchFreeTextUiModel) {
        // Set on each bind, so a reused holder reports the article it now shows.
        holder.binding.root.setOnClickListener { listener.onSearchItemFastClicked(uiModel) }
        // The long press returns true, which consumes it so no click follows.
        holder.binding.root.setOnLongClickListener { listener.onSearchItemLongClicked(uiModel); true }
        holder.binding.image.setImageResource(uiModel.imageRes())
        holder.binding.title.text = uiModel.title
    }
}
