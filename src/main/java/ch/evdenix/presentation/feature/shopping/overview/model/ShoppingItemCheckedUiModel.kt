/*
 * Row model for a checked shopping item, wrapping the domain item. Diffing treats rows with the
 * same clientId as the same item and compares contents by data-class equality of the wrapped
 * model. The getters derive the image, the fallback icon and its tint, and the title. Notes are
 * never shown.
 */
package ch.evdenix.presentation.feature.shopping.overview.model

import android.content.Context
import androidx.annotation.ColorRes
import ch.evdenix.R
import ch.evdenix.domain.shopping.model.ShoppingItemFullModel
import ch.evdenix.presentation.common.mapper.ImageMapper
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class ShoppingItemCheckedUiModel(
    private val model: ShoppingItemFullModel
) : DiffEntity {

    override fun areItemsTheSame(entity: DiffEntity) =
        entity is ShoppingItemCheckedUiModel && entity.model.data.clientId == model.data.clientId

    override fun areContentsTheSame(entity: DiffEntity) = this == entity

    fun id() = model.data.clientId

    /**
     * Only items with a product get an image, mapped against the search_background_2 colour.
     * Without one, iconUrl falls back to the item icon.
     */
    fun imageUrl(context: Context): String? = if (model.product != null) {
        ImageMapper.mapDiscount(context, model.product.imageUrl, R.color.search_background_2)
    } else {
        null
    }

    // The icon is only shown when there is no product image
    fun iconUrl(context: Context): String? = if (imageUrl(context) == null) model.icon()?.uri else null

    @ColorRes
    fun iconTintRes(): Int? = if (model.icon()?.tint == true) R.color.text_default else null

    /**
     * With a product, count 2 and title "Milk" gives "2 Milk". Without a product and with a null
     * name, it gives "2 ???".
     */
    fun title(): String =
        model.product?.let { "${model.data.count} ${it.title}" } ?: "${model.data.count} ${model.data.name ?: "???"}"

    /**
     * Checked rows never show a note, even if the item has one.
     */
    fun note(): String? = null
}
