/*
 * Gson reads one content update into this type: a new version and, for each part, either a Changes
 * delta or a whole list, each of which may be null. Parts typed as Changes carry added or changed
 * entries plus deleted ids. The plain lists carry no deleted ids, so a removal there can only show
 * as an entry missing from the list.
 */
package ch.evdenix.data.sources.api.evdenix.data.response

import ch.evdenix.data.common.localized.LocalizedString
import com.google.gson.annotations.SerializedName

/**
 * The content changes from the caller's version up to version, one part for each table of the
 * general database. A part is null when it did not change; dates are "yyyy-MM-dd", times ISO 8601.
 */
data class ContentResponse(
    @SerializedName("version")
    val version: Long,

    @SerializedName("discountCampaigns")
    val discountCampaigns: Changes<DiscountCampaign>?,

    @SerializedName("discountProducts")
    val discountProducts: Changes<DiscountProductDto>?,

    @SerializedName("discountGroups")
    val discountGroups: Changes<DiscountGroup>?,

    @SerializedName("discountEcoLabels")
    val discountEcoLabels: Changes<DiscountEcoLabel>?,

    @SerializedName("discountConfigs")
    val discountConfigs: List<DiscountConfig>?,

    @SerializedName("discountPreferences")
    val discountPreferences: List<DiscountPreference>?,

    @SerializedName("advertisements")
    val advertisements: Changes<Advertisement>?,

    @SerializedName("blogPosts")
    val blogPosts: Changes<BlogPost>?,

    @SerializedName("booklets")
    val booklets: List<Booklet>?,

    @SerializedName("teasers")
    val teasers: List<Teaser>?,

    @SerializedName("trustedUrls")
    val trustedUrls: List<String>?,
) {
    /**
     * The entries added or changed, and the ids of those removed.
     */
    data class Changes<T>(
        @SerializedName("updated")
        val updated: List<T>,

        @SerializedName("deleted")
        val deleted: List<String>,
    )

    /**
     * A discount campaign with a localized title and validity text, a validity window given as
     * text dates, and an order number for sorting.
     */
    data class DiscountCampaign(
        @SerializedName("id")
        val id: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("title")
        val title: LocalizedString,

        @SerializedName("validText")
        val validText: LocalizedString,

        @SerializedName("validFrom")
        val validFrom: String,

        @SerializedName("validTo")
        val validTo: String,

        @SerializedName("order")
        val order: Int,
    )

    /**
     * A discount group. parentId refers to another group and is null for a group with no parent;
     * order sorts groups.
     */
    data class DiscountGroup(
        @SerializedName("id")
        val id: String,

        @SerializedName("parentId")
        val parentId: String?,

        @SerializedName("title")
        val title: LocalizedString,

        @SerializedName("order")
        val order: Int,
    )

    /**
     * An eco label with a localized name and an image address that may be null.
     */
    data class DiscountEcoLabel(
        @SerializedName("id")
        val id: String,

        @SerializedName("name")
        val name: LocalizedString,

        @SerializedName("imageUrl")
        val imageUrl: String?,
    )

    /**
     * A discount configuration keyed by id, whose localized verticalText may be null.
     */
    data class DiscountConfig(
        @SerializedName("id")
        val id: String,

        @SerializedName("verticalText")
        val verticalText: LocalizedString?,
    )

    /**
     * Ties one preference id to a list of discount group ids.
     */
    data class DiscountPreference(
        @SerializedName("id")
        val id: String,

        @SerializedName("groupIds")
        val groupIds: List<String>,
    )

    /**
     * An advertisement whose image address is localized, so each language can have its own image.
     * link is one address for all languages, and position may be null.
     */
    data class Advertisement(
        @SerializedName("id")
        val id: String,

        @SerializedName("imageUrl")
        val imageUrl: LocalizedString,

        @SerializedName("link")
        val link: String,

        @SerializedName("position")
        val position: String?,
    )

    /**
     * A blog post with one link and image address, and a localized title and description.
     */
    data class BlogPost(
        @SerializedName("id")
        val id: String,

        @SerializedName("link")
        val link: String,

        @SerializedName("imageUrl")
        val imageUrl: String,

        @SerializedName("title")
        val title: LocalizedString,

        @SerializedName("description")
        val description: LocalizedString,
    )

    /**
     * A booklet whose link is localized, so each language can point to its own target. order sorts
     * the booklets.
     */
    data class Booklet(
        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: LocalizedString,

        @SerializedName("link")
        val link: LocalizedString,

        @SerializedName("order")
        val order: Int,
    )

    /**
     * A teaser bounded by start and end, given as text times, with a localized image, title and
     * action text. actionLink is one address shared by every language.
     */
    data class Teaser(
        @SerializedName("id")
        val id: String,

        @SerializedName("start")
        val start: String,

        @SerializedName("end")
        val end: String,

        @SerializedName("imageUrl")
        val imageUrl: LocalizedString,

        @SerializedName("title")
        val title: LocalizedString,

        @SerializedName("actionText")
        val actionText: LocalizedString,

        @SerializedName("actionLink")
        val actionLink: String,
    )
}
