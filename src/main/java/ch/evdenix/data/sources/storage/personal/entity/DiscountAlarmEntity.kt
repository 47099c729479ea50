package ch.evdenix.data.sources.storage.personal.entity

/**
 * Table `discount_alarms`: a text the user wants to be told about when a discount matches it.
 */
data class DiscountAlarmEntity(
    val id: String,
    val text: String,
)
