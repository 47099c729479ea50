package ch.evdenix.domain.discount.model

/**
 * A discount category; disabled is the user's choice to hide its discounts.
 */
data class DiscountPreferenceModel(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val order: Int,
    val disabled: Boolean
)
