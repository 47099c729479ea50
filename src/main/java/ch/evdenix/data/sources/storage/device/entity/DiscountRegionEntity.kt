package ch.evdenix.data.sources.storage.device.entity

/**
 * Table `discount_region`: a discount region and whether its discounts are hidden on this device.
 */
data class DiscountRegionEntity(
    val id: String,
    val disabled: Boolean,
)
