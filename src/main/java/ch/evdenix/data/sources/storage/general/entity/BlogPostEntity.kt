package ch.evdenix.data.sources.storage.general.entity

/**
 * Table `blog_post`.
 */
data class BlogPostEntity(
    val id: String,
    val link: String,
    val imageUrl: String,
    val title: String,
    val description: String,
)
