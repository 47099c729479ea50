package ch.evdenix.data.sources.storage.general.entity

/**
 * Table `discount_eco_label`.
 */
data class DiscountEcoLabelEntity(
    val id: String,
    val name: String,
    val imageUrl: String?,
)
