/*
 * Binds discount preference items in a multi-type recycler. isValidModel claims only models of
 * that type. onCreateViewHolder inflates the item layout. onBindViewHolder fills the image, the
 * title and the click handling, and a click reports the bound model to the listener.
 */
package ch.evdenix.presentation.feature.discount.preferences.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.databinding.ItemDiscountPreferenceBinding
import ch.evdenix.presentation.feature.discount.preferences.model.DiscountPreferenceUiModel
import ch.evdenix.presentation.utils.setForegroundRes
import ch.evdenix.presentation.utils.setImageTintRes
import ch.evdenix.presentation.utils.setImageUri
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

class DiscountPreferenceViewBinder(private val listener: Listener) :
    MultiTypeViewBinder<DiscountPreferenceViewBinder.ViewHolder, DiscountPreferenceUiModel> {

    interface Listener {
        fun onDiscountCategoryClicked(uiModel: DiscountPreferenceUiModel)
    }

    class ViewHolder(val binding: ItemDiscountPreferenceBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Any other model type is rejected and left to other binders.
     */
    override fun isValidModel(model: Any): Boolean = model is DiscountPreferenceUiModel

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Not attached here because the RecyclerView adds item views itself.
        return ViewHolder(ItemDiscountPreferenceBinding.inflate(inflater, parent, false))
    }

    /**
     * Every visual property and the click listener are set again on each bind. A recycled holder
     * therefore shows, and reports clicks for, the item it currently holds.
     */
    override fun onBindViewHolder(holder: ViewHolder, uiModel: DiscountPreferenceUiModel) {
        // Image
        holder.binding.image.run {
            // The tint is set before the image URI, and the overlay comes last as a foreground
            // drawn above the image.
            setImageTintRes(uiModel.imageTintRes())
            setImageUri(uiModel.imageUrl())
            setForegroundRes(uiModel.imageOverlayRes())
        }

        // Title
        holder.binding.title.text = uiModel.title()

        // Click listener
        holder.binding.root.setOnClickListener { listener.onDiscountCategoryClicked(uiModel) }
    }
}
