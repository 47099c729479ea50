package ch.evdenix.domain.discount.model

/**
 * Texts are in the current language; an empty text is null. Prices are in francs.
 */
data class DiscountProductModel(
    val id: String,
    val type: DiscountProductType,
    val title: String,
    val imageUrl: String?,
    val stopperType: DiscountStopperType,
    val stopperPart1: String?,
    val stopperPart2: String?,
    val priceDiscount: Double?,
    val priceOrigin: Double?,
    val priceOverride: String?,
    /**
     * What the discount saves against the original price; null when either price is missing.
     */
    val priceSaving: Double?,
    val priceUnit: String?,
    val priceInfo: String?,
    val limitationRegionKeys: List<String>,
    val limitationRegion: String?,
    val limitationStore: String?,
    val limitationValidity: String?,
    val validFromEpochDay: Long,
    val validToEpochDay: Long,
    /**
     * Whether the product can be put on a shopping list.
     */
    val suitableForShopping: Boolean
)
