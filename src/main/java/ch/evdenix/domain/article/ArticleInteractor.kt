package ch.evdenix.domain.article

import ch.evdenix.domain.article.model.ArticleProductModel
import ch.evdenix.domain.shopping.ShoppingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Articles are the products the shopping lists name without a discount.
 */
class ArticleInteractor(
    private val shoppingRepository: ShoppingRepository
) {

    fun searchProducts(text: String): Flow<List<ArticleProductModel>> =
        shoppingRepository.searchArticles(text)

    /**
     * The custom entry: an article named by the typed text.
     */
    fun observeCustom(text: String): Flow<ArticleProductModel> = flowOf(ArticleProductModel(title = text))
}
