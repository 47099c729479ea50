/*
 * Routes link strings either to fragments inside the activity's support fragment manager or to
 * external activities. navigatePrimary reads a link's authority as a top-level page name. It swaps
 * the fragment in R.id.content_primary by detaching the shown one and reattaching or adding the
 * one tagged with that name, then empties the back stack. navigateToLink branches on the scheme:
 * web, mail, phone, skype, share, geo and system links start intents, while schemeEvdenix links
 * become a fragment. That fragment is added to R.id.content_nested or shown as a dialog, in a back
 * stack entry named by the link, which back() later pops.
 */
package ch.evdenix.presentation.navigation

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.MailTo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import ch.evdenix.R
import ch.evdenix.presentation.base.BaseFragment
import ch.evdenix.presentation.feature.auth.logout.LogoutConfirmFragment
import ch.evdenix.presentation.feature.auth.overlay.AuthOverlayFragment
import ch.evdenix.presentation.feature.dashboard.DashboardFragment
import ch.evdenix.presentation.feature.discount.alarms.DiscountAlarmsFragment
import ch.evdenix.presentation.feature.discount.alarms.dialog.DiscountAlarmDeleteConfirmFragment
import ch.evdenix.presentation.feature.discount.details.DiscountDetailsFragment
import ch.evdenix.presentation.feature.discount.filter.DiscountsFilterFragment
import ch.evdenix.presentation.feature.discount.overview.DiscountsOverviewFragment
import ch.evdenix.presentation.feature.discount.settings.DiscountSettingsFragment
import ch.evdenix.presentation.feature.discount.shopping.DiscountToShoppingFragment
import ch.evdenix.presentation.feature.discount.unlock.DiscountsUnlockFragment
import ch.evdenix.presentation.feature.empty.EmptyFragment
import ch.evdenix.presentation.feature.greeting.GreetingFragment
import ch.evdenix.presentation.feature.insider.product.InsiderProductOverlayFragment
import ch.evdenix.presentation.feature.insider.push.InsiderOverlayFragment
import ch.evdenix.presentation.feature.messages.MessagesFragment
import ch.evdenix.presentation.feature.more.account.AccountFragment
import ch.evdenix.presentation.feature.more.booklets.BookletsFragment
import ch.evdenix.presentation.feature.more.contacts.ContactsFragment
import ch.evdenix.presentation.feature.more.imprint.ImprintFragment
import ch.evdenix.presentation.feature.more.languages.LanguagesFragment
import ch.evdenix.presentation.feature.more.notifications.NotificationSettingsFragment
import ch.evdenix.presentation.feature.more.notifications.dialog.PushEnableRequestFragment
import ch.evdenix.presentation.feature.more.overview.MoreOverviewFragment
import ch.evdenix.presentation.feature.search.SearchOverlayFragment
import ch.evdenix.presentation.feature.setup.SetupFragment
import ch.evdenix.presentation.feature.setup.steps.stores.SetupStoresDetailsFragment
import ch.evdenix.presentation.feature.setup.steps.stores.SetupStoresSearchFragment
import ch.evdenix.presentation.feature.shopping.details.ShoppingItemDetailsFragment
import ch.evdenix.presentation.feature.shopping.edit.ShoppingEditFragment
import ch.evdenix.presentation.feature.shopping.join.ShoppingJoinFragment
import ch.evdenix.presentation.feature.shopping.overview.ShoppingOverviewFragment
import ch.evdenix.presentation.feature.store.details.StoreDetailsFragment
import ch.evdenix.presentation.feature.store.map.StoresMapFragment
import ch.evdenix.presentation.feature.store.search.StoresSearchOverlayFragment
import ch.evdenix.presentation.feature.web.BrowserFragment
import ch.evdenix.presentation.feature.wine.overview.WinesOverviewFragment
import ch.evdenix.presentation.feature.wine.overview.WinesOverviewNavFragment

import timber.log.Timber

/**
 * Keeps no state of its own: each call reads the activity's supportFragmentManager, so all state
 * lives there and survives between calls through fragment tags and back stack entries.
 */
class Navigator(
    private val activity: AppCompatActivity
) {
    /**
     * Navigate to just a unique primary page.
     */
    fun navigatePrimary(link: String) {
        Timber.d("primary $link")
        val uri = Uri.parse(link)
        val screen = uri.authority ?: return
        // Only the first path segment is used, and it is null when the path is empty.
        val screenParam = uri.pathSegments.firstOrNull()
        // uri.fragment is the decoded part after '#', unlike the encoded form used for nested
        // links.
        val route = uri.fragment
        val fm = activity.supportFragmentManager
        // The page currently showing in the primary container, which is null before the first
        // primary navigation.
        val fragmentPrimary = fm.findFragmentById(R.id.content_primary)
        // The tag lookup also finds a detached fragment, because detach keeps the instance in the
        // manager. This lets a page created earlier be reused.
        var fragmentTop = fm.findFragmentByTag(screen)
        // Each primary page is created once per tag. Later visits reattach the detached instance,
        // which keeps its state. An unknown screen is ignored.
        val newTopFragment = if (fragmentTop == null) {
            createPrimary(screen) ?: return
        } else {
            null
        }
        // Selecting the page that is already shown only scrolls it to the top and clears nested
        // pages, with no transaction. The campaign, list and wine setters below run only when the
        // page changes.
        if (fragmentTop != null && fragmentTop == fragmentPrimary) {
            if (fragmentPrimary is BaseFragment<*>) {
                fragmentPrimary.scrollToTop()
            }
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, which removes all nested
            // fragments and dialogs pushed by navigateToLink.
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // At most one of fragmentTop and newTopFragment is non-null, so each pair of checks
            // covers a reattached instance and a newly created one. A null screenParam is passed
            // through as is.
            if (fragmentTop is DashboardFragment) {
                fragmentTop.setSelectCampaignId(screenParam)
            }
            if (newTopFragment is DashboardFragment) {
                newTopFragment.setSelectCampaignId(screenParam)
            }
            if (fragmentTop is DiscountsOverviewFragment) {
                fragmentTop.setSelectCampaignId(screenParam)
            }
            if (newTopFragment is DiscountsOverviewFragment) {
                newTopFragment.setSelectCampaignId(screenParam)
            }
            if (fragmentTop is ShoppingOverviewFragment) {
                fragmentTop.setSelectListId(screenParam)
            }
            if (newTopFragment is ShoppingOverviewFragment) {
                newTopFragment.setSelectListId(screenParam)
            }
            if (route != null && URLUtil.isValidUrl(route)) {
                if (fragmentTop is WinesOverviewNavFragment) {
                    // setPageUrl is called on WinesOverviewFragment itself, not on the nav
                    // fragment instance, so both checks make the same call.
                    WinesOverviewFragment.setPageUrl(route)
                }
                if (newTopFragment is WinesOverviewNavFragment) {
                    WinesOverviewFragment.setPageUrl(route)
                }
            }
            // A single transaction detaches the current page and either attaches the cached one or
            // adds a new one. Because this all happens together, the container never shows two
            // pages.
            val transaction = fm.beginTransaction()
            // fragmentPrimary differs from fragmentTop here, since the equal case was handled
            // above.
            if (fragmentPrimary != null) {
                transaction.detach(fragmentPrimary)
            }
            if (fragmentTop != null) {
                transaction.attach(fragmentTop)
            }
            if (newTopFragment != null) {
                // The screen name is used as the tag so that the lookup at the start of this
                // method finds this instance on later visits.
                transaction.add(R.id.content_primary, newTopFragment, screen)
            }
            transaction.commit()
            // Without this, nested pages pushed over the previous page would stay on top of the
            // new one.
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) // Reset nested fragments
        }
    }

    /**
     * Keys must match the authorities used in primary links, because the same string becomes the
     * fragment tag. Any other name gives null, and navigatePrimary then does nothing.
     */
    private fun createPrimary(screen: String): Fragment? {
        return when (screen) {
            "dashboard" -> DashboardFragment()
            "shopping" -> ShoppingOverviewFragment()
            "discounts" -> DiscountsOverviewFragment.newInstance()
            "more" -> MoreOverviewFragment()
            "wine" -> WinesOverviewNavFragment()
            "greeting" -> GreetingFragment()
            else -> null
        }
    }

    /**
     * Follow any nested link.
     */
    fun navigateToLink(link: String) {
        Timber.d("nested $link")
        // Only the scheme decides the branch, and a link with no scheme gives null and does
        // nothing.
        val uri = Uri.parse(link)
        // Only schemeEvdenix links yield a fragment. Other known schemes start an external activity
        // and give null, and unknown schemes do nothing.
        val nestedFragment = when (uri.scheme) {
            "http", "https" -> {
                // Web Link
                if (link.endsWith(".pdf", true) || link.contains("pagetopdf", true)) {
                    // A link ending in ".pdf" or containing "pagetopdf", ignoring case, is first
                    // offered to an app that handles PDF. If none resolves, it opens in a Custom
                    // Tab like other web links.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/pdf")
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    } else {
                        CustomTabsIntent.Builder().build().launchUrl(activity, uri)
                    }
                } else {
                    CustomTabsIntent.Builder().build().launchUrl(activity, uri)
                }
                // Null means that no fragment is pushed, because the content opened outside this
                // activity.
                null
            }
            "mailto" -> {
                // Mail Link
                val mailto = MailTo.parse(link)
                // ACTION_SEND carries the recipient, subject and body extras parsed from the
                // mailto link. The ACTION_SENDTO selector with "mailto:" limits the chooser to
                // apps that handle mail.
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailto.to))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailto.subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, mailto.body)
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.parse("mailto:")
                emailIntent.selector = selectorIntent
                // A null title leaves the chooser with its default heading.
                activity.startActivity(Intent.createChooser(emailIntent, null))
                null
            }
            "tel" -> {
                // Call Link
                val callIntent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only fills in the number in the dialer and does not place the call.
                callIntent.data = uri
                activity.startActivity(callIntent)
                null
            }
            "skype" -> {
                // Skype Link
                val skypeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                skypeIntent.setPackage("com.skype.raider")
                // Restricting the intent to the Skype package and resolving it shows whether Skype
                // is installed. If it is, the link goes to an explicit Skype component; otherwise
                // the store listing opens through a market URI.
                if (skypeIntent.resolveActivity(activity.packageManager) != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    intent.component = ComponentName("com.skype.raider", "com.skype.raider.Main")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.skype.raider"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
                null
            }
            "share" -> {
                // Share Link
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                // Every "share:" occurrence is removed, not just the prefix. For example,
                // "share:hello" shares "hello".
                shareIntent.putExtra(Intent.EXTRA_TEXT, link.replace("share:", ""))
                activity.startActivity(Intent.createChooser(shareIntent, null))
                null
            }
            "geo" -> {
                // Map Link
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                mapIntent.setPackage("com.google.android.apps.maps")
                // The map link opens only when Google Maps resolves it; otherwise the link is
                // silently ignored.
                if (mapIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(mapIntent)
                }
                null
            }
            "system" -> {
                // System Link
                val setting = uri.authority
                when (setting) {
                    "push_settings" -> {
                        val intent = Intent()
                        // From Android O the public notification settings action and
                        // EXTRA_APP_PACKAGE are used. Older versions get the same action string
                        // with "app_package" and "app_uid" extras.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                        } else {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("app_package", activity.packageName)
                            intent.putExtra("app_uid", activity.applicationInfo.uid)
                        }
                        activity.startActivity(intent)
                    }
                    "permissions_settings" -> {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The package URI points the app details screen at this app.
                        intent.data = Uri.fromParts("package", activity.packageName, null)
                        activity.startActivity(intent)
                    }
                }
                null
            }
            "schemeEvdenix" -> {
                // App Navigation
                val screen = uri.authority
                val screenParam = uri.pathSegments.firstOrNull()
                val mode = uri.getQueryParameter("mode")
                val behaviorHeader = uri.getQueryParameter("behaviorHeader")
                // The encoded fragment stays percent-encoded and is passed raw to the shoppingJoin
                // and web screens.
                val params = uri.encodedFragment
                // An unknown or missing screen yields an EmptyFragment built from the whole link,
                // so a schemeEvdenix link pushes a page in every case except storeDetails without
                // a path segment, which gives null.
                when (screen) {
                    "shopping_item_details" -> ShoppingItemDetailsFragment.newInstance(screenParam)
                    "shoppingEdit" -> ShoppingEditFragment.newInstance()
                    "shoppingJoin" -> ShoppingJoinFragment.newInstance(screenParam, params)
                    "discount_to_shopping" -> DiscountToShoppingFragment.newInstance(screenParam)

                    "discountDetails" -> DiscountDetailsFragment.newInstance(screenParam, mode == "preview")
                    "discountsFilter" -> DiscountsFilterFragment()
                    "discountAlarms" -> DiscountAlarmsFragment()
                    "discountAlarmDelete" -> DiscountAlarmDeleteConfirmFragment.newInstance(screenParam)
                    "discountUnlock" -> DiscountsUnlockFragment.newInstance(screenParam)
                    "discountSettings" -> DiscountSettingsFragment.newInstance(mode)
                    "tobaccoDiscounts" -> DiscountsOverviewFragment.newInstance(
                        uri.getQueryParameter("campaignId"),
                        uri.getQueryParameter("tobaccoDiscounts"))

                    "authOverlay" -> AuthOverlayFragment.newInstance(mode)
                    "languages" -> LanguagesFragment()
                    "storesSearch"-> StoresSearchOverlayFragment()
                    "storesMap" -> StoresMapFragment()
                    "storeDetails" -> screenParam?.let { StoreDetailsFragment.newInstance(it) }
                    "search" -> {
                        // This reads the top fragment before the overlay is added, so the search
                        // receives the name of the screen it was opened from. It is null when
                        // nothing is showing.
                        val fromFragmentName = findTopFragment()?.javaClass?.kotlin?.simpleName
                        SearchOverlayFragment.newInstance(fromFragmentName)
                    }
                    "contacts" -> ContactsFragment()
                    "booklets" -> BookletsFragment()
                    "imprint" -> ImprintFragment()
                    "web" -> BrowserFragment.newInstance(params, mode, behaviorHeader)
                    "authLogout" -> LogoutConfirmFragment()
                    "account" -> AccountFragment()
                    "messages" -> MessagesFragment()
                    "notifications" -> NotificationSettingsFragment()

                    "setup" -> SetupFragment.newInstance(mode)
                    "setup_stores_search"-> SetupStoresSearchFragment()
                    "setup_stores_details" -> SetupStoresDetailsFragment.newInstance(screenParam)

                    "insider_push" -> InsiderOverlayFragment()
                    "insider_discount" -> InsiderProductOverlayFragment.newInstance(screenParam)
                    "pushEnable" -> PushEnableRequestFragment()
                    else -> EmptyFragment.newInstance(link)
                }
            }
            else -> null
        }
        // A null result means the link was handled externally or not at all, so there is nothing
        // to push.
        if (nestedFragment != null) {
            navigateToLink(link, nestedFragment)
        }
    }

    /**
     * Both branches cap the primary fragment and the current nested fragment at STARTED, so that
     * only the new fragment can reach RESUMED. Popping the entry named by the link reverts the
     * whole transaction, caps included.
     */
    private fun navigateToLink(link: String, nestedFragment: Fragment) {
        val fm = activity.supportFragmentManager
        val primaryFragment = fm.findFragmentById(R.id.content_primary)
        // Only the fragment that findFragmentById returns for the nested container is capped;
        // other nested fragments beneath it are not touched.
        val nestedOldFragment = fm.findFragmentById(R.id.content_nested)
        if (nestedFragment is DialogFragment) {
            val ft = fm.beginTransaction()
            if (primaryFragment != null) {
                ft.setMaxLifecycle(primaryFragment, Lifecycle.State.STARTED)
            }
            if (nestedOldFragment != null) {
                ft.setMaxLifecycle(nestedOldFragment, Lifecycle.State.STARTED)
            }
            // The back stack entry must be added before show, because DialogFragment.show commits
            // the transaction and adds the dialog with the link as its tag rather than into a
            // container.
            ft.addToBackStack(link)
            nestedFragment.show(ft, link)
        } else {
            val ft = fm.beginTransaction()
            if (primaryFragment != null) {
                ft.setMaxLifecycle(primaryFragment, Lifecycle.State.STARTED)
            }
            if (nestedOldFragment != null) {
                ft.setMaxLifecycle(nestedOldFragment, Lifecycle.State.STARTED)
            }
            // add rather than replace keeps earlier nested fragments in the container underneath,
            // so back reveals them again.
            ft.add(R.id.content_nested, nestedFragment)
            ft.addToBackStack(link)
            ft.commit()
        }
    }

    /**
     * The nested container is checked first because its fragments cover the primary page. Dialogs
     * are not found here, since they are not in either container.
     */
    fun findTopFragment(): Fragment? {
        val fm = activity.supportFragmentManager
        return fm.findFragmentById(R.id.content_nested)
            ?: fm.findFragmentById(R.id.content_primary)
    }

    fun back() {
        Timber.d("back")
        // popBackStack is asynchronous and undoes the latest navigateToLink entry. With an empty
        // back stack it does nothing.
        activity.supportFragmentManager.popBackStack()
    }
}
