package ch.evdenix.domain.teaser.model

/**
 * actionLink is the link the teaser's action opens.
 */
data class TeaserModel(
    val id: String,
    val imageUrl: String,
    val title: String,
    val actionText: String,
    val actionLink: String
)
