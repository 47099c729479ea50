package ch.evdenix.presentation.feature.shopping.search.model

import android.content.Context
import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.domain.shopping.model.ShoppingItemModel
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.presentation.common.mapper.DiscountMapper
import ch.evdenix.presentation.common.mapper.ImageMapper
import ch.evdenix.presentation.navigation.NavLinkFactory
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

/**
 * A discount product found by the search; shoppingItem is its item on the list, if it is there.
 */
data class SearchDiscountUiModel(
    private val index: Int,
    private val product: DiscountProductModel,
    private val shoppingList: ShoppingListModel,
    private val shoppingItem: ShoppingItemModel?
) : DiffEntity {

    val title = product.title
    val priceUiModel = DiscountMapper.productPrice(product)

    /**
     * Rows are the same by their place in the list; any other change is a content change.
     */
    override fun areItemsTheSame(entity: DiffEntity) =
        entity is SearchDiscountUiModel && entity.index == index

    override fun areContentsTheSame(entity: DiffEntity) = this == entity

    fun imageUrl(context: Context): String = ImageMapper.mapDiscount(context, product.imageUrl)

    /**
     * How many are on the list for a product already on it, else the product's footnote.
     */
    fun description(context: Context): String? = shoppingItem?.let {
        context.getString(R.string.shoppingSearch_onList)
            .replace("\$COUNT\$", it.count.toString())
            .replace("\$SHOPPING_LIST\$", shoppingList.name)
    } ?: DiscountMapper.productInfo(product)

    fun linkRegular() = NavLinkFactory.discountDetails(product.id)

    fun linkPreview() = NavLinkFactory.discountDetailsPreview(product.id)
}
