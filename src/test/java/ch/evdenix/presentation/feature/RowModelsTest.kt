/*
 * Builds row UI models and view binders directly from hand-made domain models and checks the text,
 * accessibility descriptions, links, colours and view visibility they produce. Resources come from
 * the Robolectric application. Rows that need views are inflated into a bare FrameLayout parent
 * and then bound. The auth row test records each listener call in a list, so it checks both what
 * each handler received and the order of the taps. stopKoin runs after each test so no Koin
 * context carries over.
 */
package ch.evdenix.presentation.feature

import android.content.res.Configuration
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ch.evdenix.R
import ch.evdenix.domain.auth.model.AuthStateModel
import ch.evdenix.domain.discount.model.DiscountGroupItemModel
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.domain.discount.model.DiscountProductType
import ch.evdenix.domain.discount.model.DiscountStopperType
import ch.evdenix.domain.wine.model.WineOrderModel
import ch.evdenix.domain.wine.model.WineOrderStatus
import ch.evdenix.presentation.feature.dashboard.model.ActiveDiscountAlarmProductBigUiModel
import ch.evdenix.presentation.feature.dashboard.model.ActiveDiscountAlarmProductSmallUiModel
import ch.evdenix.presentation.feature.dashboard.model.WineOrderUiModel
import ch.evdenix.presentation.feature.discount.overview.model.DiscountGroupFooterUiModel
import ch.evdenix.presentation.feature.discount.overview.model.DiscountGroupHeaderUiModel
import ch.evdenix.presentation.feature.more.overview.binder.MoreAuthViewBinder
import ch.evdenix.presentation.feature.more.overview.model.MoreAuthUiModel
import ch.evdenix.presentation.feature.shopping.overview.binder.ShoppingListCreateViewBinder
import ch.evdenix.presentation.feature.shopping.overview.model.ShoppingListCreateUiModel
import ch.evdenix.presentation.navigation.NavLinkFactory
import ch.evdenix.presentation.utils.LocaleHelper
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The row models and binders of the dashboard, discount overview, shopping overview and More
 * screens, whose screens are not in this code base.
 */
@RunWith(RobolectricTestRunner::class)
class RowModelsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * One inflater from the test application serves every onCreateViewHolder call below.
     */
    private val inflater = LayoutInflater.from(context)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun alarmProductRowsShowTheListCountAndLinkToTheDetails() {
        // Arguments are positional in constructor order; the region key list is empty and only
        // suitableForShopping is named.
        val product = DiscountProductModel(
            "p1", DiscountProductType.SINGLE, "Coffee", null, DiscountStopperType.YELLOW, "-20%", null, 12.0,
            15.5, null, 3.5, null, null, emptyList(), null, null, null, 0, 0, suitableForShopping = true
        )
        val row = ActiveDiscountAlarmProductBigUiModel(product, shoppingActive = true, shoppingCount = 3)
        // A count of 3 is shown as '  3' with two leading spaces. A count of 0 gives an empty
        // text, while the description still says 0.
        assertEquals("  3", row.shoppingText)
        assertEquals("", row.copy(shoppingCount = 0).shoppingText)
        assertEquals("0 on the shopping list", row.copy(shoppingCount = 0).shoppingDescription(context))
        assertTrue(row.isShoppingActive)
        // A product not suitable for shopping turns isShoppingActive off even though
        // shoppingActive is true.
        assertFalse(row.copy(product = product.copy(suitableForShopping = false)).isShoppingActive)
        // link(true) leads to the details preview and link(false) to the full details, both built
        // from the product id.
        assertEquals(NavLinkFactory.discountDetailsPreview("p1"), row.link(true))
        assertEquals(NavLinkFactory.discountDetails("p1"), row.link(false))
        // A small row for the same product is not the same item as the big row, so the two kinds
        // never match each other.
        assertFalse(row.areItemsTheSame(ActiveDiscountAlarmProductSmallUiModel(product, true, 3)))
    }

    @Test
    fun wineOrderRowsWriteTheDateInTheLanguageAndColourTheStatus() {
        // An unsuccessful delivery with a fixed epoch day is used for the date line.
        val order = WineOrderUiModel(
            WineOrderModel("w1", WineOrderStatus.DELIVERY_UNSUCCESSFUL, LocalDate.of(2024, 3, 5).toEpochDay())
        )
        // line1 writes the day and the month name in the context's language. After updateLocale to
        // German, the day gets a trailing dot and the month name is German.
        assertEquals("Wine order of 05 March", order.line1(context))
        assertEquals("Wine order of 05. März", order.line1(LocaleHelper.updateLocale(context, "de")))
        // Reads the colour of the one ForegroundColorSpan; single() fails if line2 carries no such
        // span or more than one.
        fun colour(text: CharSequence?) =
            (text as Spanned).getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor
        assertEquals("Could not be delivered", order.line2(context).toString())
        // An unsuccessful delivery is coloured text_orange, and a successful one below is coloured
        // text_green.
        assertEquals(context.getColor(R.color.text_orange), colour(order.line2(context)))

        val delivered = WineOrderUiModel(WineOrderModel("w1", WineOrderStatus.DELIVERY_SUCCESS, 0))
        assertEquals(context.getColor(R.color.text_green), colour(delivered.line2(context)))
        // Copies the configuration and replaces only the night bits of uiMode with
        // UI_MODE_NIGHT_YES, keeping every other setting of the test application.
        val night = Configuration(context.resources.configuration).apply {
            uiMode = Configuration.UI_MODE_NIGHT_YES or (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
        }
        // animationRes picks the night animation only from a context whose configuration is in
        // night mode.
        assertEquals(R.raw.lottie_wine_order_finished_default, delivered.animationRes(context))
        assertEquals(R.raw.lottie_wine_order_finished_night, delivered.animationRes(context.createConfigurationContext(night)))

        // A LOAD_ERROR order puts the error text in line1 and has no line2.
        val failed = WineOrderUiModel(WineOrderModel("w1", WineOrderStatus.LOAD_ERROR, 0))
        assertEquals("Your wine order could not be loaded.", failed.line1(context))
        assertNull(failed.line2(context))
    }

    @Test
    fun discountGroupRowsCountTheProductsAndLabelTheLimit() {
        // The header title appends the product count in parentheses, here 3, and the arrow
        // description follows opened.
        val header = DiscountGroupHeaderUiModel("g1", DiscountGroupItemModel("Fruit"), 3, opened = true)
        assertEquals("Fruit (3)", header.title())
        assertEquals("Expanded", header.arrowDescription(context))
        assertEquals("Collapsed", header.copy(opened = false).arrowDescription(context))

        // With limitInactive true the footer offers 'Show less', and with it false it offers 'Show
        // more'. limitImpossible hides the limit control altogether.
        val footer = DiscountGroupFooterUiModel("g1", DiscountGroupItemModel("Fruit"), false, limitInactive = true)
        assertTrue(footer.limitVisible())
        assertEquals("Show less", footer.limitText(context))
        assertEquals("Show more", footer.copy(limitInactive = false).limitText(context))
        assertFalse(footer.copy(limitImpossible = true).limitVisible())
    }

    @Test
    fun theCreateListPageIsTitledUntilNamedAndItsRowInflates() {
        // Without a name the page shows the default title and is enabled. Once named, it shows the
        // name and is disabled.
        assertEquals("New list", ShoppingListCreateUiModel("new", null).pageTitle(context))
        assertTrue(ShoppingListCreateUiModel("new", null).pageEnabled())
        val named = ShoppingListCreateUiModel("new", "Party")
        assertEquals("Party", named.pageTitle(context))
        assertFalse(named.pageEnabled())

        // The Listener here overrides nothing, so all its methods have bodies in the interface.
        // Inflating and binding a named model only has to run without throwing.
        val binder = ShoppingListCreateViewBinder(object : ShoppingListCreateViewBinder.Listener {})
        val holder = binder.onCreateViewHolder(inflater, FrameLayout(context))
        binder.onBindViewHolder(holder, named)
        assertTrue(binder.isValidModel(named))
    }

    @Test
    fun theAuthRowShowsTheLoginStateAndHandsEveryTapOn() {
        // Each listener call appends here, so the final list checks both which handlers ran and
        // the order they ran in.
        val taps = mutableListOf<String>()
        val binder = MoreAuthViewBinder(object : MoreAuthViewBinder.Listener {
            override fun onAuthLoginClicked(uiModel: MoreAuthUiModel) { taps += "login" }
            override fun onAuthRegisterClicked(uiModel: MoreAuthUiModel) { taps += "register" }
            override fun onAuthPassResetClicked(uiModel: MoreAuthUiModel) { taps += "passReset" }
            // Logout records the e-mail of the model it received, showing that the bound model
            // reaches the listener.
            override fun onAuthLogoutClicked(uiModel: MoreAuthUiModel) { taps += "logout ${uiModel.email}" }
            override fun onAuthProfileClicked(uiModel: MoreAuthUiModel) { taps += "profile" }
        })
        val holder = binder.onCreateViewHolder(inflater, FrameLayout(context))
        val binding = holder.binding

        // Logged-in, with the third flag true: the logged container, the running container and the
        // logout progress show, while the login container is INVISIBLE rather than GONE.
        binder.onBindViewHolder(holder, MoreAuthUiModel(AuthStateModel(true, "anna@example.org"), false, true))
        assertEquals(View.VISIBLE, binding.loggedContainer.visibility)
        assertEquals(View.INVISIBLE, binding.loginContainer.visibility)
        assertEquals("anna@example.org", binding.loggedEmail.text.toString())
        assertEquals(View.VISIBLE, binding.runningContainer.visibility)
        assertEquals(View.VISIBLE, binding.logoutProgress.visibility)
        // These taps reach the listener before the rebind below, as the order of the final list
        // shows.
        binding.logoutButton.performClick()
        binding.profileButton.performClick()

        // Rebinding the same holder as logged out swaps the containers back, so each bind sets
        // every visibility again and keeps nothing from the previous model.
        binder.onBindViewHolder(holder, MoreAuthUiModel(AuthStateModel(false, null), false, false))
        assertEquals(View.INVISIBLE, binding.loggedContainer.visibility)
        assertEquals(View.VISIBLE, binding.loginContainer.visibility)
        assertEquals(View.INVISIBLE, binding.runningContainer.visibility)
        binding.loginButton.performClick()
        binding.registerButton.performClick()
        binding.passResetButton.performClick()
        assertEquals(listOf("logout anna@example.org", "profile", "login", "register", "passReset"), taps)
    }
}
