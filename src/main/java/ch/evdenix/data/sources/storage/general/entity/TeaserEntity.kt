package ch.evdenix.data.sources.storage.general.entity

/**
 * Table `teaser`; the timestamps are epoch milliseconds.
 */
data class TeaserEntity(
    val id: String,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val imageUrl: String,
    val title: String,
    val actionText: String,
    val actionLink: String,
)
