package ch.evdenix.data.sources.storage.general.entity

import ch.evdenix.data.common.localized.LocalizedString
import ch.evdenix.domain.discount.model.DiscountType

/**
 * Table `discount_campaign`.
 */
data class DiscountCampaignEntity(
    val id: String,
    val type: DiscountType,
    val title: LocalizedString,
    val validText: LocalizedString,
    val validFromEpochDay: Long,
    val validToEpochDay: Long,
    val order: Long,
)
