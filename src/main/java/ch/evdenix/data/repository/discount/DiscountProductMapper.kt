/*
 * Turns a stored discount product, whose texts hold several languages, into the one-language model
 * the screens show. Each text is picked for langCode and passed through toNullIfEmpty; the stopper
 * kind is looked up by name, and the saving is derived from the two prices.
 */
package ch.evdenix.data.repository.discount

import ch.evdenix.data.sources.storage.general.entity.DiscountProductEntity
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.domain.discount.model.DiscountStopperType
import ch.evdenix.presentation.utils.toNullIfEmpty

internal object DiscountProductMapper {

    /**
     * Texts in the language langCode. The stopper text's first line is its first part, the rest its
     * second; a product with an article can go on a shopping list.
     */
    fun toModel(entity: DiscountProductEntity, langCode: String): DiscountProductModel = entity.run {
        // Splits at the first line break only: "-20%\non all\nyoghurts" gives "-20%" and "on
        // all\nyoghurts". A text with no break gives part 1 alone. A missing text leaves
        // stopperLines null, so both parts come from null.
        val stopperLines = stopperText.get(langCode).toNullIfEmpty()?.split("\n", limit = 2)
        // The stopper name is matched ignoring case, so "yellow" gives YELLOW, and a name that
        // matches no constant also gives YELLOW. An origin of 350 and a discount of 280 give a
        // saving of 70; if either price is missing, there is no saving.
        DiscountProductModel(
            id = id,
            type = type,
            title = title.get(langCode) ?: "",
            imageUrl = imageUrl.toNullIfEmpty(),
            stopperType = DiscountStopperType.values().firstOrNull { it.name.equals(stopperType, ignoreCase = true) }
                ?: DiscountStopperType.YELLOW,
            stopperPart1 = stopperLines?.first().toNullIfEmpty(),
            stopperPart2 = stopperLines?.getOrNull(1).toNullIfEmpty(),
            priceDiscount = priceDiscount,
            priceOrigin = priceOrigin,
            priceOverride = priceOverride.get(langCode).toNullIfEmpty(),
            priceSaving = if (priceOrigin != null && priceDiscount != null) priceOrigin - priceDiscount else null,
            priceUnit = priceUnit?.get(langCode).toNullIfEmpty(),
            priceInfo = priceInfo?.get(langCode).toNullIfEmpty(),
            limitationRegionKeys = limitationRegionKeys,
            limitationRegion = limitationRegion?.get(langCode).toNullIfEmpty(),
            limitationStore = limitationStore?.get(langCode).toNullIfEmpty(),
            limitationValidity = limitationValidity?.get(langCode).toNullIfEmpty(),
            validFromEpochDay = validFromEpochDay,
            validToEpochDay = validToEpochDay,
            suitableForShopping = articleId != null
        )
    }
}
