package ch.evdenix.domain.discount.model

/**
 * A discount alarm: the user's search text that new discounts are matched against.
 */
data class DiscountAlarmModel(
    val text: String
)
