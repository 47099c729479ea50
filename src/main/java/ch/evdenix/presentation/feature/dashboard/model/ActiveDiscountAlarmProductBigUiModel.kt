/*
 * Wraps a discount product and its shopping state for display, computing id, title, price model
 * and shopping badge text once at construction. Diffing matches entries by id and treats contents
 * as changed whenever data class equality over the three constructor values fails. Strings that
 * need a Context, namely the image URL and accessibility texts, are built only when requested.
 */
package ch.evdenix.presentation.feature.dashboard.model

import android.content.Context
import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.presentation.common.mapper.DiscountMapper
import ch.evdenix.presentation.common.mapper.ImageMapper
import ch.evdenix.presentation.navigation.NavLinkFactory
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class ActiveDiscountAlarmProductBigUiModel(
    private val product: DiscountProductModel,
    private val shoppingActive: Boolean,
    private val shoppingCount: Int
) : DiffEntity {
    val id = product.id
    val title = product.title
    val priceUiModel = DiscountMapper.productPrice(product)
    /**
     * Shopping shows as active only when it is switched on and the product itself is suitable for
     * shopping.
     */
    val isShoppingActive = shoppingActive && product.suitableForShopping
    /**
     * A count of zero yields an empty string, so no count is shown; a count of 3 yields two spaces
     * followed by "3".
     */
    val shoppingText = if (shoppingCount == 0) "" else "  $shoppingCount"

    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        return entity is ActiveDiscountAlarmProductBigUiModel && entity.id == id
    }

    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return this == entity
    }

    fun link(preview: Boolean): String {
        return when {
            preview -> NavLinkFactory.discountDetailsPreview(id)
            else -> NavLinkFactory.discountDetails(id)
        }
    }

    fun imageUrl(context: Context): String {
        return ImageMapper.mapDiscount(context, product.imageUrl)
    }

    fun contentDescription(context: Context): String {
        return "$title ${priceUiModel.descriptionFull(context)}"
    }

    fun shoppingDescription(context: Context): String {
        // Replaces the literal $COUNT$ token in the resource text with the plain count.
        return context.getString(R.string.accessibility_shoppingCount).replace("\$COUNT$", shoppingCount.toString())
    }
}
