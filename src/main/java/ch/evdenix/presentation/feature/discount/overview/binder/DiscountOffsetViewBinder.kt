/*
 * Renders spacer rows in a multi-type recycler list. isValidModel routes DiscountOffsetUiModel
 * items to this binder, onCreateViewHolder inflates the offset layout, and onBindViewHolder sizes
 * the row root from the model. The holder keeps the binding so the root is reached without view
 * lookups.
 */
package ch.evdenix.presentation.feature.discount.overview.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.evdenix.databinding.ItemDiscountOverviewOffsetBinding
import ch.evdenix.presentation.feature.discount.overview.model.DiscountOffsetUiModel
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

class DiscountOffsetViewBinder : MultiTypeViewBinder<DiscountOffsetViewBinder.ViewHolder, DiscountOffsetUiModel> {

    override fun isValidModel(model: Any): Boolean = model is DiscountOffsetUiModel

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemDiscountOverviewOffsetBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, uiModel: DiscountOffsetUiModel) {
        // Passes the dp height with the mode from insetMode, which is REMOVE when removeTopInset
        // is set and IGNORE otherwise.
        holder.binding.root.setHeightDp(uiModel.heightDp, uiModel.insetMode())
    }

    class ViewHolder(
        val binding: ItemDiscountOverviewOffsetBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
