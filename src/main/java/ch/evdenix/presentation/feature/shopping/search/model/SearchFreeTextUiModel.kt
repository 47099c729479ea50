package ch.evdenix.presentation.feature.shopping.search.model

import androidx.annotation.DrawableRes
import ch.evdenix.R
import ch.evdenix.domain.article.model.ArticleProductModel
import ch.evdenix.domain.shopping.model.ShoppingItemModel
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.presentation.navigation.NavLinkFactory
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

/**
 * An article found by the search; shoppingItem is the item of that name on the list, if any.
 */
data class SearchFreeTextUiModel(
    private val index: Int,
    private val product: ArticleProductModel,
    private val shoppingList: ShoppingListModel,
    private val shoppingItem: ShoppingItemModel?
) : DiffEntity {

    val title = product.title

    override fun areItemsTheSame(entity: DiffEntity) =
        entity is SearchFreeTextUiModel && entity.index == index

    override fun areContentsTheSame(entity: DiffEntity) = this == entity

    /**
     * A check for an article already on the list, else a plus.
     */
    @DrawableRes
    fun imageRes() = if (shoppingItem != null) R.drawable.ic_check_16 else R.drawable.ic_plus_24

    /**
     * Only an article on the list has an item to open.
     */
    fun linkRegular(): String? = shoppingItem?.let { NavLinkFactory.shoppingItemDetails(it.itemClientId) }

    /**
     * The item details have no preview link of their own.
     */
    fun linkPreview(): String? = linkRegular()
}
