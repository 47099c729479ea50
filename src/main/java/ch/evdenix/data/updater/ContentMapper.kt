/*
 * Turns the server's content and store answers into rows for the general database, with one
 * toEntity overload per kind, which ContentUpdaterImpl maps over each part of an answer. ISO date
 * texts become epoch days. The region code becomes a list of keys: "a, b,,c" gives [a, b, c] and
 * an empty code gives an empty list. An overload that takes langCode picks that language out of a
 * LocalizedString and stores an empty text where it is missing. A type or date that cannot be
 * parsed throws out of the update run.
 */
package ch.evdenix.data.updater

import ch.evdenix.data.common.DateMapper
import ch.evdenix.data.common.localized.LocalizedString
import ch.evdenix.data.sources.api.evdenix.data.response.ContentResponse
import ch.evdenix.data.sources.api.evdenix.data.response.DiscountProductDto
import ch.evdenix.data.sources.api.evdenix.data.response.StoresResponse
import ch.evdenix.data.sources.storage.general.entity.AdvertisementEntity
import ch.evdenix.data.sources.storage.general.entity.BlogPostEntity
import ch.evdenix.data.sources.storage.general.entity.BookletEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountCampaignEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountConfigEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountEcoLabelEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountGroupEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountPreferenceEntity
import ch.evdenix.data.sources.storage.general.entity.DiscountProductEntity
import ch.evdenix.data.sources.storage.general.entity.StoreEntity
import ch.evdenix.data.sources.storage.general.entity.TeaserEntity
import ch.evdenix.domain.discount.model.DiscountProductType
import ch.evdenix.domain.discount.model.DiscountType
import com.google.gson.Gson
import java.time.LocalDate

/**
 * The content's parts as the general database keeps them. Types are matched by name ignoring case;
 * the entities that keep a plain text keep it in the language langCode.
 */
internal object ContentMapper {

    /**
     * One Gson instance serves every store mapping, since Gson instances are thread-safe; it only
     * writes the work rules out as JSON.
     */
    private val gson = Gson()

    /**
     * The type is upper-cased before valueOf, so any casing of a constant's name matches; a name
     * that matches no constant throws IllegalArgumentException. A campaign valid for one day has
     * equal from and to epoch days.
     */
    fun toEntity(dto: ContentResponse.DiscountCampaign) = DiscountCampaignEntity(
        id = dto.id,
        type = DiscountType.valueOf(dto.type.uppercase()),
        title = dto.title,
        validText = dto.validText,
        validFromEpochDay = LocalDate.parse(dto.validFrom).toEpochDay(),
        validToEpochDay = LocalDate.parse(dto.validTo).toEpochDay(),
        order = dto.order.toLong()
    )

    /**
     * The region keys are the comma-separated parts of the region code.
     */
    fun toEntity(dto: DiscountProductDto) = DiscountProductEntity(
        id = dto.id,
        type = DiscountProductType.valueOf(dto.type.uppercase()),
        campaignIds = setOf(dto.campaignId),
        groupIds = dto.groupIds,
        articleId = dto.articleId,
        articleGroupCode = dto.articleGroupCode,
        title = dto.title,
        description = dto.description,
        imageUrl = dto.imageUrl,
        promoted = dto.promoted,
        stopperType = dto.stopper?.type,
        stopperText = dto.stopper?.text ?: LocalizedString(),
        priceDiscount = dto.priceDiscount,
        priceOrigin = dto.priceOrigin,
        priceOverride = dto.priceOverride ?: LocalizedString(),
        priceUnit = dto.priceUnit,
        priceInfo = dto.priceInfo,
        limitationRegionKeys = dto.limitations.regionCode.split(",").map { it.trim() }.filter { it.isNotEmpty() },
        limitationRegion = dto.limitations.region,
        limitationStore = dto.limitations.store,
        limitationValidity = dto.limitations.validity,
        ecoLabelIds = dto.ecoLabelIds,
        validFromEpochDay = LocalDate.parse(dto.validFrom).toEpochDay(),
        validToEpochDay = LocalDate.parse(dto.validTo).toEpochDay(),
        order = dto.order ?: 0,
        legalWarning = dto.legalWarning,
        legalTexts = dto.legalTexts
    )

    /**
     * Copied as sent, with no language chosen; the group's parentId and order pass through
     * unchanged.
     */
    fun toEntity(dto: ContentResponse.DiscountGroup) =
        DiscountGroupEntity(id = dto.id, parentId = dto.parentId, title = dto.title, order = dto.order)

    /**
     * Only the name is picked in langCode. A stored name stays in the language of the run that
     * wrote it until that label is sent again.
     */
    fun toEntity(dto: ContentResponse.DiscountEcoLabel, langCode: String) =
        DiscountEcoLabelEntity(id = dto.id, name = dto.name.get(langCode) ?: "", imageUrl = dto.imageUrl)

    /**
     * The config keeps verticalText as sent, with no language chosen.
     */
    fun toEntity(dto: ContentResponse.DiscountConfig) = DiscountConfigEntity(id = dto.id, verticalText = dto.verticalText)

    /**
     * groupIds become a set, so a group id listed twice is kept once.
     */
    fun toEntity(dto: ContentResponse.DiscountPreference) =
        DiscountPreferenceEntity(id = dto.id, groupIds = dto.groupIds.toSet())

    /**
     * Only the image is per language; link and position are copied as they are.
     */
    fun toEntity(dto: ContentResponse.Advertisement, langCode: String) = AdvertisementEntity(
        id = dto.id,
        imageUrl = dto.imageUrl.get(langCode) ?: "",
        link = dto.link,
        position = dto.position
    )

    /**
     * Title and description fall back to empty text each on its own, so a post can keep its title
     * with an empty description.
     */
    fun toEntity(dto: ContentResponse.BlogPost, langCode: String) = BlogPostEntity(
        id = dto.id,
        link = dto.link,
        imageUrl = dto.imageUrl,
        title = dto.title.get(langCode) ?: "",
        description = dto.description.get(langCode) ?: ""
    )

    /**
     * Both title and link are taken in langCode, so a booklet with no link in that language is
     * stored with an empty link.
     */
    fun toEntity(dto: ContentResponse.Booklet, langCode: String) = BookletEntity(
        id = dto.id,
        title = dto.title.get(langCode) ?: "",
        link = dto.link.get(langCode) ?: "",
        order = dto.order
    )

    /**
     * start and end go through DateMapper.toTimestamp; the three per-language texts each become
     * empty without a langCode entry, while actionLink is copied.
     */
    fun toEntity(dto: ContentResponse.Teaser, langCode: String) = TeaserEntity(
        id = dto.id,
        startTimestamp = DateMapper.toTimestamp(dto.start),
        endTimestamp = DateMapper.toTimestamp(dto.end),
        imageUrl = dto.imageUrl.get(langCode) ?: "",
        title = dto.title.get(langCode) ?: "",
        actionText = dto.actionText.get(langCode) ?: "",
        actionLink = dto.actionLink
    )

    /**
     * The work rules are kept as the JSON the server sends them in.
     */
    fun toEntity(dto: StoresResponse.Store) = StoreEntity(
        id = dto.id,
        type = dto.type,
        lat = dto.lat,
        lng = dto.lng,
        zip = dto.zip,
        city = dto.city,
        address = dto.address,
        placeName = dto.placeName,
        phone = dto.phone,
        dateWorkRules = gson.toJson(dto.dateWorkRules),
        dayWorkRules = gson.toJson(dto.dayWorkRules),
        services = dto.services
    )
}
