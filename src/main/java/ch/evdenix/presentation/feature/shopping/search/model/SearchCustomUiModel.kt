package ch.evdenix.presentation.feature.shopping.search.model

import androidx.annotation.DrawableRes
import ch.evdenix.R
import ch.evdenix.domain.article.model.ArticleProductModel
import ch.evdenix.domain.shopping.model.ShoppingItemModel
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.presentation.navigation.NavLinkFactory
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

/**
 * The custom entry named by the typed text, shown when nothing else matches; shoppingItem is the
 * item of that name on the list, if any.
 */
data class SearchCustomUiModel(
    private val index: Int,
    private val product: ArticleProductModel,
    private val shoppingList: ShoppingListModel,
    private val shoppingItem: ShoppingItemModel?
) : DiffEntity {

    val title = product.title

    override fun areItemsTheSame(entity: DiffEntity) =
        entity is SearchCustomUiModel && entity.index == index

    override fun areContentsTheSame(entity: DiffEntity) = this == entity

    /**
     * A check for a text already on the list, else a plus.
     */
    @DrawableRes
    fun iconRes() = if (shoppingItem != null) R.drawable.ic_check_16 else R.drawable.ic_plus_24

    /**
     * Only a text on the list has an item to open.
     */
    fun linkRegular(): String? = shoppingItem?.let { NavLinkFactory.shoppingItemDetails(it.itemClientId) }

    /**
     * The item details have no preview link of their own.
     */
    fun linkPreview(): String? = linkRegular()
}
