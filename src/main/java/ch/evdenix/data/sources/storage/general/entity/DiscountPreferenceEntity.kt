package ch.evdenix.data.sources.storage.general.entity

/**
 * Table `discount_preference`: a discount category and the groups it covers.
 */
data class DiscountPreferenceEntity(
    val id: String,
    val groupIds: Set<String>,
)
