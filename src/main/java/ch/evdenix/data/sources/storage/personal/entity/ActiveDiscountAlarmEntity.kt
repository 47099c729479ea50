package ch.evdenix.data.sources.storage.personal.entity

/**
 * Table `active_discount_alarms`.
 */
data class ActiveDiscountAlarmEntity(
    val id: String,
)
