/*
 * Supplies the row type for the shopping overview's create-list entry: it accepts only
 * ShoppingListCreateUiModel items and inflates their layout into a ViewHolder that keeps the
 * binding, and binding sets no data, so this row looks the same for every model.
 */
package ch.evdenix.presentation.feature.shopping.overview.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.evdenix.databinding.ItemShoppingOverviewListCreateBinding
import ch.evdenix.presentation.feature.shopping.overview.model.ShoppingListCreateUiModel
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

class ShoppingListCreateViewBinder(
    private val listener: Listener
) : MultiTypeViewBinder<ShoppingListCreateViewBinder.ViewHolder, ShoppingListCreateUiModel> {

    override fun isValidModel(model: Any): Boolean {
        return model is ShoppingListCreateUiModel
    }


    /**
     * attachToRoot is false because the RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemShoppingOverviewListCreateBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, uiModel: ShoppingListCreateUiModel) {

    }

    interface Listener {

    }

    class ViewHolder(
        val binding: ItemShoppingOverviewListCreateBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
