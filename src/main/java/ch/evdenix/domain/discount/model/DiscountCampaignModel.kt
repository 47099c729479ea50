package ch.evdenix.domain.discount.model

import java.time.ZonedDateTime

data class DiscountCampaignModel(
    val id: String,
    val type: DiscountType,
    val title: String,
    val validFromEpochDay: Long,
    val validToEpochDay: Long
) {
    /**
     * True when the date of now lies within the campaign's days, both ends included.
     */
    fun isNow(now: ZonedDateTime): Boolean =
        now.toLocalDate().toEpochDay() in validFromEpochDay..validToEpochDay
}
