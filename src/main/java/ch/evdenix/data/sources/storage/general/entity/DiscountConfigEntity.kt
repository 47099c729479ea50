package ch.evdenix.data.sources.storage.general.entity

import ch.evdenix.data.common.localized.LocalizedString

/**
 * Table `discount_config`.
 */
data class DiscountConfigEntity(
    val id: String,
    val verticalText: LocalizedString?,
)
