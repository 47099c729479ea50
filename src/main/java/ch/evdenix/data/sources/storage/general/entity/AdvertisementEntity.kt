package ch.evdenix.data.sources.storage.general.entity

/**
 * Table `advertisement`.
 */
data class AdvertisementEntity(
    val id: String,
    val imageUrl: String,
    val link: String,
    val position: String?,
)
