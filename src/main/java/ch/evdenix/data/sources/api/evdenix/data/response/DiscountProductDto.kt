/*
 * Holds one discount product as Gson reads it from JSON, with nested types for availability
 * limits, a stopper label and a wine shop link. Gson matches JSON keys by the @SerializedName
 * values, so renaming a Kotlin property leaves parsing unchanged, while editing an annotation
 * string changes which key is read.
 */
package ch.evdenix.data.sources.api.evdenix.data.response

import ch.evdenix.data.common.localized.LocalizedString
import com.google.gson.annotations.SerializedName

/**
 * Some properties differ from their keys: campaignId reads publicationId, priceUnit reads
 * unitPriceInfo, limitations reads availabilityLimitations and ecoLabelIds reads ecoLabels.
 * Nullable types mark values the response may omit or send as null.
 */
data class DiscountProductDto(

    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("publicationId")
    val campaignId: String,

    @SerializedName("groupIds")
    val groupIds: Set<String>,

    @SerializedName("articleId")
    val articleId: String?,

    @SerializedName("articleGroupCode")
    val articleGroupCode: String?,

    @SerializedName("validFrom")
    val validFrom: String,

    @SerializedName("validTo")
    val validTo: String,

    @SerializedName("wine")
    val wine: Wine?,

    @SerializedName("title")
    val title: LocalizedString,

    @SerializedName("description")
    val description: LocalizedString,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("stopper")
    val stopper: Stopper?,

    @SerializedName("promoted")
    val promoted: Boolean,

    @SerializedName("priceOverride")
    val priceOverride: LocalizedString?,

    @SerializedName("priceDiscount")
    val priceDiscount: Double?,

    @SerializedName("priceOrigin")
    val priceOrigin: Double?,

    @SerializedName("unitPriceInfo")
    val priceUnit: LocalizedString,

    @SerializedName("priceInfo")
    val priceInfo: LocalizedString,

    @SerializedName("availabilityLimitations")
    val limitations: Limitations,

    @SerializedName("ecoLabels")
    val ecoLabelIds: List<String>,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("legalWarning")
    val legalWarning: String,

    @SerializedName("legalTexts")
    val legalTexts: LocalizedString?,

    ) {

    // Availability limits for the product: a plain regionCode plus localized region, store and
    // validity texts.
    data class Limitations(
        @SerializedName("regionCode")
        val regionCode: String,

        @SerializedName("region")
        val region: LocalizedString,

        @SerializedName("store")
        val store: LocalizedString,

        @SerializedName("validity")
        val validity: LocalizedString
    )

    // Stopper label made of a type string and its localized text.
    data class Stopper(
        @SerializedName("type")
        val type: String,

        @SerializedName("text")
        val text: LocalizedString,
    )

    data class Wine(
        @SerializedName("shop")
        val shop: Shop
    ) {
        /**
         * The shop url is kept as a raw string, not parsed.
         */
        data class Shop(
            @SerializedName("url")
            val url: String
        )
    }
}
