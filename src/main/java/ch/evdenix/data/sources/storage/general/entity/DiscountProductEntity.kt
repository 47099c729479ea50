/*
 * Holds one stored discount product record as an immutable value with localized texts, optional
 * prices and article references, and no behavior of its own.
 */
package ch.evdenix.data.sources.storage.general.entity

import ch.evdenix.data.common.localized.LocalizedString
import ch.evdenix.domain.discount.model.DiscountProductType

/**
 * As a data class it compares, hashes and copies by every constructor property; campaign and group
 * ids are sets, so duplicates collapse, while region keys and eco label ids are lists that keep
 * order and repeats.
 */
data class DiscountProductEntity(
    val id: String,
    val type: DiscountProductType,
    val campaignIds: Set<String>,
    val groupIds: Set<String>,
    val articleId: String?,
    val articleGroupCode: String?,
    val title: LocalizedString,
    val description: LocalizedString,
    val imageUrl: String?,
    val promoted: Boolean,
    val stopperType: String?,
    val stopperText: LocalizedString,
    val priceDiscount: Double?,
    val priceOrigin: Double?,
    val priceOverride: LocalizedString,
    val priceUnit: LocalizedString?,
    val priceInfo: LocalizedString?,
    val limitationRegionKeys: List<String>,
    val limitationRegion: LocalizedString?,
    val limitationStore: LocalizedString?,
    val limitationValidity: LocalizedString?,
    val ecoLabelIds: List<String>,
    val validFromEpochDay: Long,
    val validToEpochDay: Long,
    val order: Int,
    val legalWarning: String,
    val legalTexts: LocalizedString?,
)
