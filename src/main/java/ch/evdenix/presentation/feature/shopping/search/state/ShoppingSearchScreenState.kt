/*
 * Holds the inputs of the shopping search screen and turns them into one ordered list of rows. A
 * null input marks a state that is not ready. `valid` reports whether all four inputs are present,
 * and `screenUiModel` throws if any is missing, so callers should check `valid` first. Both values
 * are lazy, so each state instance computes them once. Each product is paired with its shopping
 * list item, matched by title for articles and by id for discounts.
 */
package ch.evdenix.presentation.feature.shopping.search.state

import ch.evdenix.domain.article.model.ArticleProductModel
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.presentation.feature.shopping.search.model.SearchCustomUiModel
import ch.evdenix.presentation.feature.shopping.search.model.SearchDiscountUiModel
import ch.evdenix.presentation.feature.shopping.search.model.SearchFreeTextUiModel
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class ShoppingSearchScreenState(
    val searchText: String = "",
    val discountProductModels: List<DiscountProductModel>? = emptyList(),
    val articleProductModels: List<ArticleProductModel>? = emptyList(),
    val customTextProductModels: List<ArticleProductModel>? = emptyList(),
    val shoppingListModel: ShoppingListModel? = null
) {
    /**
     * True only when none of the four inputs is null; the default state fails this because
     * `shoppingListModel` defaults to null.
     */
    val valid by lazy {
        discountProductModels != null
                && articleProductModels != null
                && customTextProductModels != null
                && shoppingListModel != null
    }


    val screenUiModel by lazy {
        val discountProductModels =
            discountProductModels ?: throw RuntimeException("invalid state")
        val articleProductModels =
            articleProductModels ?: throw RuntimeException("invalid state")
        val customTextProductModels =
            customTextProductModels ?: throw RuntimeException("invalid state")
        val shoppingListModel =
            shoppingListModel ?: throw RuntimeException("invalid state")

        // Only plain items with a name are kept, keyed by that name; if two items share a name,
        // `associateBy` keeps the later one.
        val shoppingItemMap = shoppingListModel.items
            .filter { it.name != null && it.discountProductId == null }
            .associateBy { it.name }

        // Items tied to a discount are keyed by discount id, so a discount row finds its item even
        // when names differ.
        val shoppingDiscountItemMap = shoppingListModel.items
            .filter { it.discountProductId != null }
            .associateBy { it.discountProductId }

        // Custom rows appear only when there is search text, no article or discount matched, and
        // custom entries exist; otherwise custom entries are dropped.
        if (searchText.isNotEmpty()
            && discountProductModels.isEmpty()
            && articleProductModels.isEmpty()
            && customTextProductModels.isNotEmpty()
        ) {
            val list = ArrayList<SearchCustomUiModel>()
            for (customTextProductModel in customTextProductModels.withIndex()) {
                list += SearchCustomUiModel(
                    customTextProductModel.index,
                    customTextProductModel.value,
                    shoppingListModel,
                    shoppingItemMap[customTextProductModel.value.title]
                )
            }
            ShoppingSearchScreenUiModel(list)
        } else {

            val articleList = ArrayList<SearchFreeTextUiModel>()
            // At most three article rows are shown; with five matches, indices 0 to 2 are used and
            // the first discount gets index 3.
            val articleProductModelsLimited = articleProductModels.take(3)
            for (searchArticleProductModel in articleProductModelsLimited.withIndex()) {
                articleList += SearchFreeTextUiModel(
                    searchArticleProductModel.index,
                    searchArticleProductModel.value,
                    shoppingListModel,
                    shoppingItemMap[searchArticleProductModel.value.title]
                )
            }

            // discount entries continue the numbering after the article entries
            val discountList = ArrayList<SearchDiscountUiModel>()
            for (searchDiscountProductModel in discountProductModels.withIndex()) {
                discountList += SearchDiscountUiModel(
                    articleList.size + searchDiscountProductModel.index,
                    searchDiscountProductModel.value,
                    shoppingListModel,
                    shoppingDiscountItemMap[searchDiscountProductModel.value.id]
                )
            }

            // Articles come first, then discounts.
            val list = ArrayList<DiffEntity>()
            list.addAll(articleList)
            list.addAll(discountList)
            ShoppingSearchScreenUiModel(list)
        }
    }

}
