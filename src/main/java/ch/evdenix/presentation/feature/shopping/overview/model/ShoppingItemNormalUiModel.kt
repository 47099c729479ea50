/*
 * Row model for an unchecked shopping item. It mirrors the checked model, but uses the
 * search_background_1 image colour and passes the item's note through. Identity for diffing is the
 * clientId, and contents use equality of the wrapped model.
 */
package ch.evdenix.presentation.feature.shopping.overview.model

import android.content.Context
import androidx.annotation.ColorRes
import ch.evdenix.R
import ch.evdenix.domain.shopping.model.ShoppingItemFullModel
import ch.evdenix.presentation.common.mapper.ImageMapper
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class ShoppingItemNormalUiModel(
    private val model: ShoppingItemFullModel
) : DiffEntity {

    override fun areItemsTheSame(entity: DiffEntity) =
        entity is ShoppingItemNormalUiModel && entity.model.data.clientId == model.data.clientId

    override fun areContentsTheSame(entity: DiffEntity) = this == entity

    fun id() = model.data.clientId

    fun imageUrl(context: Context): String? = model.product?.let { product ->
        ImageMapper.mapDiscount(context, product.imageUrl, R.color.search_background_1)
    }

    // The icon is only shown when there is no product image
    fun iconUrl(context: Context): String? = if (imageUrl(context) == null) model.icon()?.uri else null

    @ColorRes
    fun iconTintRes(): Int? = if (model.icon()?.tint == true) R.color.text_default else null

    /**
     * The product title wins, then the item name, then "???". For example, count 3, no product and
     * name "Eggs" gives "3 Eggs".
     */
    fun title(): String = "${model.data.count} ${model.product?.title ?: model.data.name ?: "???"}"

    fun note(): String? = model.data.note
}
