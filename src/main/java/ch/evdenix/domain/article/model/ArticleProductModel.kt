package ch.evdenix.domain.article.model

/**
 * A product without a discount, named by its title (an item name on the shopping lists, or the
 * typed text).
 */
data class ArticleProductModel(
    val title: String
)
