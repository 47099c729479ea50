package ch.evdenix.data.sources.storage.general.entity

/**
 * Table `booklet`.
 */
data class BookletEntity(
    val id: String,
    val title: String,
    val link: String,
    val order: Int,
)
