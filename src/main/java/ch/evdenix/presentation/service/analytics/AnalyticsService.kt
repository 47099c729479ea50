/*
 * Turns the fragment now on screen into a screen-name key and logs it to Firebase Analytics as a
 * screen_view event. The other public methods log custom events, some with parameters. sendScreen
 * matches the fragment's runtime type, and for some types a value the fragment reports, to choose
 * a key. If no key matches, nothing is logged. prevScreenKey is shared across calls, so a key that
 * matches the last logged one is dropped, while custom events are logged on every call.
 */
package ch.evdenix.presentation.service.analytics

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import ch.evdenix.presentation.feature.dashboard.DashboardFragment
import ch.evdenix.presentation.feature.discount.alarms.DiscountAlarmsFragment
import ch.evdenix.presentation.feature.discount.details.DiscountDetailsFragment
import ch.evdenix.presentation.feature.discount.filter.DiscountsFilterFragment
import ch.evdenix.presentation.feature.discount.overview.DiscountsOverviewFragment
import ch.evdenix.presentation.feature.discount.settings.DiscountSettingsFragment
import ch.evdenix.presentation.feature.more.booklets.BookletsFragment
import ch.evdenix.presentation.feature.more.contacts.ContactsFragment
import ch.evdenix.presentation.feature.more.imprint.ImprintFragment
import ch.evdenix.presentation.feature.more.languages.LanguagesFragment
import ch.evdenix.presentation.feature.more.notifications.NotificationSettingsFragment
import ch.evdenix.presentation.feature.more.overview.MoreOverviewFragment
import ch.evdenix.presentation.feature.search.SearchOverlayFragment
import ch.evdenix.presentation.feature.shopping.details.ShoppingItemDetailsFragment
import ch.evdenix.presentation.feature.shopping.dialogs.ShoppingListCreateFragment
import ch.evdenix.presentation.feature.shopping.edit.ShoppingEditFragment
import ch.evdenix.presentation.feature.shopping.overview.ShoppingOverviewFragment
import ch.evdenix.presentation.feature.store.details.StoreDetailsFragment
import ch.evdenix.presentation.feature.store.map.StoresMapFragment
import ch.evdenix.presentation.feature.web.BrowserFragment
import ch.evdenix.presentation.feature.wine.overview.WinesOverviewNavFragment

import com.google.firebase.analytics.FirebaseAnalytics

import timber.log.Timber

class AnalyticsService(context: Context) {

    private val analytics = FirebaseAnalytics.getInstance(context)
    /**
     * Last screen key that was logged; null until the first mapped screen. An unmapped fragment
     * leaves it unchanged, so the sequence dashboard, unmapped, dashboard logs dashboard only
     * once.
     */
    private var prevScreenKey: String? = null

    fun sendScreen(fragment: Fragment) {
        // Kotlin's when takes the first matching is-branch. If one listed fragment class extends
        // another, the branch placed earlier wins; a null key means nothing is logged.
        val key = when(fragment) {
            is DashboardFragment -> "dashboard"
            is DiscountDetailsFragment -> when (fragment.analyticsPreviewMode()) {
                false -> "productview"
                true -> "productquickview"
            }
            is StoresMapFragment -> "stores"
            is StoreDetailsFragment -> "storeview"
            is DiscountsOverviewFragment -> "sales"
            is DiscountsFilterFragment -> "sales/filter"
            is WinesOverviewNavFragment -> "wineshop"
            is ShoppingOverviewFragment -> when (fragment.isSearchMode()) {
                false -> "shoppinglist/list"
                true -> "shoppinglist/search"
            }
            is ShoppingEditFragment -> "shoppinglist/lists_edit_view"
            is ShoppingListCreateFragment -> "shoppinglist/newlist"
            is ShoppingItemDetailsFragment -> "shoppinglist/item_edit_view"
            is MoreOverviewFragment -> "more"
            is LanguagesFragment -> "language"
            is ImprintFragment -> "imprint"
            is DiscountAlarmsFragment -> "alarm"
            is NotificationSettingsFragment -> "notification"
            is ContactsFragment -> "contact"
            is BrowserFragment -> when (fragment.mode()) {
                "blog" -> "blog"
                "jobs" -> "jobs"
                "privacy_policy" -> "privacy"
                "contact" -> "contactform"
                "booklet" -> "bookletview"
                "liquors" -> "spirits"
                "euro_game" -> "eurogame"
                else -> null
            }
            is BookletsFragment -> "booklets"
            is DiscountSettingsFragment -> "preferences"
            is SearchOverlayFragment -> {
                // The source is compared with the simple class names of the two fragments that
                // open the overlay; any other value, including null, gives no key.
                when (fragment.analyticsSource()) {
                    DashboardFragment::class.simpleName -> "dashboard/search"
                    DiscountsOverviewFragment::class.simpleName -> "sales/search"
                    else -> null
                }
            }
            else -> null
        }
        // This drops consecutive repeats: dashboard then dashboard logs one event, while
        // dashboard, sales, dashboard logs three.
        if (key != null && key != prevScreenKey) {
            prevScreenKey = key
            Timber.d("screen=$key")
            val params = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, key)
                // The screen class is the simple name of the concrete runtime class; Kotlin
                // returns null for this on anonymous classes.
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment::class.simpleName)
            }
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }

    fun sendEventShoppingAddDiscountItem() {
        sendEvent("shopping_list_did_add_item")
    }

    fun sendEventShoppingAddArticleItem() {
        sendEvent("shopping_list_did_add_freetext_item")
    }

    fun sendEventShoppingConsumeItem() {
        sendEvent("shopping_list_did_mark_item_as_bought")
    }

    fun sendEventShoppingListJoin() {
        sendEvent("shopping_list_did_accept_invitation")
    }

    fun sendEventDiscountAlarmAdd() {
        sendEvent("discounts_did_set_alarm")
    }

    fun sendEventDashboardScrolledToBottom() {
        sendEvent("dashboard_did_scroll_to_bottom")
    }

    fun sendEventDiscountsScrolledToBottom() {
        sendEvent("discounts_did_scroll_to_bottom")
    }

    fun sendEventDiscountsToggledAccordion() {
        sendEvent("discounts_did_toggle_accordeon")
    }

    /**
     * The zoom level is sent as a string parameter, so 3 is logged as "3".
     */
    fun sendEventDiscountsDidZoom(zoomLevel: Int) {
        val params = Bundle().apply {
            putString("level", zoomLevel.toString())
        }
        analytics.logEvent("discounts_did_zoom", params)
    }

    /**
     * Logs the group id together with the given title under the keys id and title_de.
     */
    fun sendEventDiscountsDidSelectGroup(id: String, title: String) {
        val params = Bundle().apply {
            putString("id", id)
            putString("title_de", title)
        }
        analytics.logEvent("discounts_filter_did_select_group", params)
    }

    fun sendEventDiscountsDidSearch(query: String) {
        val params = Bundle().apply {
            putString("query", query)
        }
        analytics.logEvent("discounts_did_search", params)
    }

    /**
     * Logs a parameterless custom event with no duplicate check, so every call produces one event.
     */
    private fun sendEvent(key: String) {
        Timber.d("event=$key")
        analytics.logEvent(key, Bundle())
    }
}
