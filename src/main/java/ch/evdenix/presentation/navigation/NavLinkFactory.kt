package ch.evdenix.presentation.navigation

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import ch.evdenix.R
import ch.evdenix.presentation.utils.toNullIfEmpty
import ch.evdenix.utils.UriUtils
import java.net.URL

object NavLinkFactory {

    /**
     * Shared by every caller of this singleton. Until setTrustedUrls runs it is empty, so
     * isTrustedUrl returns false and the external, external-browser and world-cup-2022 pages all
     * map to null.
     */
    private var trustedUrls: List<String> = emptyList()

    /**
     * Replaces the whole list instead of adding to it. Each entry is a host with an optional path,
     * with or without a protocol, and is compared by isDomainTheSame.
     */
    fun setTrustedUrls(urls: List<String>) {
        trustedUrls = urls
    }

    /**
     * The app supports deep links.
     * There is a custom url scheme: dennermobile://
     *
     * General rules for deep links:
     *
     * The base url: dennermobile://
     * you can add pages: ?page=x
     *
     * Examples:
     *
     * show discounts: dennermobile://?page=promotions
     * open external browser: dennermobile://?page=external&url=<encoded url> (the url has to belong to a trusted domain)
     */
    fun mapLink(link: String?, context: Context?): String? {
        // A null link maps to null without being parsed.
        val actionUrl = link ?: return null
        val uri = Uri.parse(actionUrl)

        val scheme = uri.scheme.toNullIfEmpty()
        val page = uri.getQueryParameter("page").toNullIfEmpty()
        val url = uri.getQueryParameter("url").toNullIfEmpty()
        // When the first lookup is empty, id falls back to the categoryid query parameter.
        val id = uri.getQueryParameter("").toNullIfEmpty() ?: uri.getQueryParameter("categoryid").toNullIfEmpty()
        val section = uri.getQueryParameter("section").toNullIfEmpty()

        // The scheme is checked only after the query is read. A link with any other scheme, or
        // with none, maps to null whatever its page says.
        if (scheme != "dennermobile") {
            return null
        }

        // Branches are tried in order and the first match wins. A known page whose guard fails,
        // such as promotions-details without an id, falls through to null.
        return when {

            page == "promotions" -> discounts(id)
            page == "promotions-details" && id != null -> discountDetails(id)
            page == "discount-product" && id != null -> discountDetails(id)
            page == "wine-info" -> wineShop(url)
            page == "wineinfo" -> wineShop(url)
            // A context is needed to read the blog URL from resources. With a null context this
            // branch is skipped and the result is null.
            page == "blog" && context != null -> blog(context.getString(R.string.more_blog_url))
            page == "booklet" -> booklets()
            // "external" opens the URL inside the app through browser(), while "external-browser"
            // returns the URL itself unchanged. Both require the URL to pass validation and to
            // match a trusted entry.
            page == "external" && url != null && URLUtil.isValidUrl(url) && isTrustedUrl(url) -> browser(url)
            page == "external-browser" && url != null && UriUtils.isValid(url) && isTrustedUrl(url) -> url
            page == "world-cup-2022" && url != null && URLUtil.isValidUrl(url) && isTrustedUrl(url) -> euroGame(url)
            page == "dashboard" -> dashboard(section)

            else -> null
        }
    }

    @Suppress("unused")
    fun greeting() = primary("greeting")

    fun dashboard(section: String? = null) = primary("dashboard", mode = section)
    fun discounts(campaignId: String? = null) = internalLink("discounts", campaignId)

    /**
     * The page URL is stored as an encoded fragment, so it is not escaped again.
     */
    fun wineShop(pageUrl: String? = null) = internalLink("wine", fragment = pageUrl)

    fun shopping(listId: String?) = internalLink("shopping", listId)

    /**
     * Links with no path segment, such as dashboard and greeting, go through here.
     */
    fun primary(key: String, mode: String? = null) = internalLink(key, mode = mode)

    /**
     * go to setup/fork/onboarding screen
     */
    fun setup(withoutAuth: Boolean, navBack: Boolean) =
        internalLink("setup", mode = "$withoutAuth$navBack")
    /**
     * The setup builder above joins its two flags into one mode value. For example, true and false
     * give mode=truefalse.
     */
    fun setupStoresSearch() = internalLink("setup_stores_search")
    fun setupStoresDetails(id: String) = internalLink("setup_stores_details", id)

    fun search() = internalLink("search")
    fun searchAnim() = internalLink("search", mode = "anim")

    fun storesMap() = internalLink("storesMap")
    fun storesSearch() = internalLink("storesSearch")
    fun storeDetails(id: String) = internalLink("storeDetails", id)

    fun discountsFilter() = internalLink("discountsFilter")
    fun discountSettings() = internalLink("discountSettings")
    fun discountSettingsReminder() = internalLink("discountSettings", mode = "reminder")
    fun discountGroupUnlock(id: String?) = internalLink("discountUnlock", id)
    fun discountDetails(id: String) = internalLink("discountDetails", id)
    fun discountDetailsPreview(id: String) = internalLink("discountDetails", id, mode = "preview")
    fun discountAddToShopping(productId: String) = internalLink("discount_to_shopping", productId)
    fun discountAlarms() = internalLink("discountAlarms")
    fun discountAlarmDelete(id: String) = internalLink("discountAlarmDelete", id)

    fun tobaccoDiscounts(campaignId: String) = internalLink("tobaccoDiscounts", mutableMapOf("campaignId" to campaignId, "tobaccoDiscounts" to "tobaccoDiscounts"))

    fun wineDetails(id: String) = internalLink("wineDetails", id)

    /**
     * Join screen
     */
    fun shoppingListJoin(hash: String, name: String) = internalLink("shoppingJoin", hash, fragment = name)

    /**
     * Edit List name and other settings
     */
    fun shoppingListEdit() = internalLink("shoppingEdit")

    fun shoppingItemDetails(itemId: String) = internalLink("shopping_item_details", itemId)

    fun authOverlayLaunch() = internalLink("authOverlay", mode = "launch")
    fun authOverlayShopping() = internalLink("authOverlay", mode = "shopping")
    fun authOverlayAlarm() = internalLink("authOverlay", mode = "alarm")
    fun authOverlayNotifications() = internalLink("authOverlay", mode = "notifications")
    fun authLogout() = internalLink("authLogout")

    fun booklets() = internalLink("booklets")
    /**
     * Booklets, the privacy policy and the blog open in the in-app web page and are told apart by
     * mode.
     */
    fun booklet(url: String) = browser(url, mode = "booklet")
    fun contacts() = internalLink("contacts")
    fun notifications() = internalLink("notifications")

    fun pushEnableRequest() = internalLink("pushEnable")

    @Suppress("unused")
    fun languages() = internalLink("languages")

    fun imprint() = internalLink("imprint")
    fun privacyPolicy(url: String) = browser(url, "privacy_policy")

    fun account() = internalLink("account")
    fun messages() = internalLink("messages")

    /**
     * behaviorHeader is added as its own query parameter next to mode.
     */
    fun blog(url: String) = browser(url, mode = "blog", behaviorHeader = "recipes")
    @Suppress("unused")
    fun liquors(url: String) = browser(url, mode = "liquors", behaviorHeader = "spirits")
    @Suppress("unused")
    fun contactForm(url: String) = browser(url, mode = "contact", behaviorHeader = "contactform")
    @Suppress("unused")
    fun jobs(url: String) = browser(url, mode = "jobs")
    private fun euroGame(url: String) = browser(url, mode = "euro_game")

    /**
     * Insider
     */
    fun insiderPush() = internalLink("insider_push")
    fun insiderDiscount(id: String) = internalLink("insider_discount", id)

    /**
     * INTERNAL WebView, the url is passed as fragment
     */
    private fun browser(
        url: String,
        mode: String? = null,
        behaviorHeader: String? = null
    ) = internalLink("web", path = null, mode, fragment = url, behaviorHeader)

    /**
     * Each map entry becomes an encoded query parameter. No path, mode or fragment is set.
     */
    private fun internalLink(page: String, params: Map<String, String>): String {
        val builder = Uri.Builder()
            .scheme("schemeEvdenix")
            .authority(page)

        params.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }

        return builder.build().toString()
    }

    /**
     * path and mode accept any value and use its toString().
     */
    private fun internalLink(
        page: String,
        path: Any? = null,
        mode: Any? = null,
        fragment: String? = null,
        behaviorHeader: String? = null
    ): String {

        val builder = Uri.Builder()
            .scheme("schemeEvdenix")
            .authority(page)

        path?.let { builder.appendEncodedPath(it.toString()) }
        // mode is escaped by appendQueryParameter, unlike path and fragment.
        mode?.let { builder.appendQueryParameter("mode", it.toString()) }
        behaviorHeader?.let { builder.appendQueryParameter("behaviorHeader", it) }
        // The fragment is set unescaped, so a full URL keeps its own "://", "?" and "&"
        // characters.
        fragment?.let { builder.encodedFragment(fragment) }

        return builder.build().toString()
    }

    /**
     * EXTERNAL Android settings
     */
    fun pushSettings() = systemLink("push_settings")

    fun permissions() = systemLink("permissions_settings")

    /**
     * sub call of external
     */
    private fun systemLink(key: String) = Uri.Builder()
        .scheme("system")
        .authority(key)
        .build()
        .toString()

    /**
     * EXTERNAL geo location
     */
    fun geo(lat: String, lng: String, name: String) = "$lat,$lng$lat,$lng($name)"

    /**
     * EXTERNAL geo location
     */
    fun geo(lat: Double, lng: Double, name: String) = "$lat,$lng$lat,$lng($name)"

    /**
     * EXTERNAL phone
     */
    fun phone(phone: String) = "$phone"

    /**
     * EXTERNAL e-mail
     */
    fun email(email: String) = "mailto:$email"

    /**
     * EXTERNAL share-sheet
     */
    fun share(message: String) = "share:$message"

    /**
     * The URL is accepted when it matches at least one trusted entry. With no entries, the answer
     * is false.
     */
    private fun isTrustedUrl(urlToBeOpened: String): Boolean {
        return trustedUrls.any { isDomainTheSame(urlToBeOpened, it) }
    }

    private fun normalizeUrl(url: String): URL {
        val urlWithProtocol = if (!url.startsWith("http")) {
            "https://$url"
        } else {
            url
        }

        return URL(urlWithProtocol)
    }

    private fun isDomainTheSame(url1: String, url2: String): Boolean {
        val parsedUrl1 = normalizeUrl(url1)
        val parsedUrl2 = normalizeUrl(url2)

        val sameHost = parsedUrl1.host.removePrefix("") == parsedUrl2.host.removePrefix("")
        if (!sameHost) return false

        val path1 = parsedUrl1.path.trimEnd(*charArrayOf())
        val path2 = parsedUrl2.path.trimEnd(*charArrayOf())

        // an empty path on either side matches the whole host
        return path1.isEmpty() || path2.isEmpty() || path1 == path2
    }
}
