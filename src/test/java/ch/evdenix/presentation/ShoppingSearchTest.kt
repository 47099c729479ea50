/*
 * Checks the shopping search overlay inside MainActivity, fed with discounts and lists the app
 * loads from ApiStub. Setup signs a user in through AuthRepository and syncs two lists before the
 * activity is built, so the app's own update paths bring in both sources. The test types into the
 * search field and reads the recycler's rows as strings through rowsWhenReady and row.
 * rowsWhenReady lays the recycler out itself and polls until the expected rows appear. Clicks and
 * long clicks are checked through the link the activity received.
 */
package ch.evdenix.presentation

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.R
import ch.evdenix.data.common.DateMapper
import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingDataSyncRequest
import ch.evdenix.domain.auth.AuthRepository
import ch.evdenix.domain.auth.params.AuthTokenParams
import ch.evdenix.idleUntil
import ch.evdenix.presentation.feature.shopping.search.ShoppingSearchOverlayFragment
import ch.evdenix.presentation.widget.PriceWidget
import ch.evdenix.stubs.ApiStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search overlay over MainActivity, with the discounts and the user's lists put into the API
 * stand-in and brought in by the app's own updaters.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingSearchTest {

    private val stub = ApiStub().start()

    @After
    fun tearDown() {
        stopKoin()
        stub.close()
    }

    @Test
    fun typingShowsArticlesThenDiscountsOrTheCustomEntryAndTapsHandOnTheLinks() {
        stub.useInApp()
        // Three products, two with titles containing milch and one without, so the results show
        // which ones match.
        stub.content(1, """{"discountProducts":{"updated":[${product("p1", "Vollmilch")},${product("p2", "Milchreis")},
            ${product("p3", "Brot")}],"deleted":[]}}""")
        runBlocking {
            // Signing in through AuthRepository hands the stub's token to the app itself, because
            // this test has no separate token provider.
            GlobalContext.get().get<AuthRepository>().processToken(AuthTokenParams("", stub.signIn("anna"), "", 0))
            // Another device of the user: an article and a discount on "Weekly", three articles on "Party".
            GlobalContext.get().get<EvdenixDataApiWrapper>().syncShoppingData(ShoppingDataSyncRequest(listOf(
                list("l1", "Weekly", item("i1", null, "Milchpulver", 2), item("i2", "p2", null, 3)),
                list("l2", "Party", item("i3", null, "Milchkaffee", 1), item("i4", null, "Milchshake", 1),
                    item("i5", null, "Milchbrötchen", 1))
            )))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // newInstance returns null without a list id, so the overlay is always opened for a list.
        assertNull(ShoppingSearchOverlayFragment.newInstance(null))
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.content_nested, ShoppingSearchOverlayFragment.newInstance("l1")!!).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentById(R.id.content_nested)!!.requireView()
        val field = view.findViewById<TextView>(R.id.search_field)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)

        // Articles from both lists come first, then the matching discounts. Milchpulver is already
        // on the open list l1 and carries the check icon, and the Milchreis discount shows the
        // count and list name from Weekly.
        field.text = "milch"
        val milch = listOf(
            "article Milchbrötchen", "article Milchkaffee", "article Milchpulver on list",
            "discount Vollmilch *1 l -20%   2 instead of 2.50*", "discount Milchreis 3 on Weekly -20%   2 instead of 2.50*"
        )
        assertEquals(milch, rowsWhenReady(recycler, milch))
        // Row 3 is the Vollmilch discount: a click opens its details, and a long click opens the
        // same route in preview mode.
        recycler.getChildAt(3).performClick()
        assertEquals("schemeEvdenix://discountDetails/p1", activity.link)
        recycler.getChildAt(3).performLongClick()
        assertEquals("schemeEvdenix://discountDetails/p1?mode=preview", activity.link)
        recycler.getChildAt(2).performClick()
        assertEquals("schemeEvdenix://shopping_item_details/i1", activity.link)

        // A term with no article or discount match leaves only the custom entry with the typed
        // text.
        field.text = "Eier"
        assertEquals(listOf("custom Eier"), rowsWhenReady(recycler, listOf("custom Eier")))

        field.text = ""
        assertEquals(emptyList<String>(), rowsWhenReady(recycler, emptyList()))
        // With the field empty, losing focus closes the overlay and removes it from
        // content_nested.
        field.clearFocus()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.content_nested))
    }

    /** The rows as text, once they are the expected ones or after about ten seconds. */
    private fun rowsWhenReady(recycler: RecyclerView, expected: List<String>): List<String> {
        var rows = emptyList<String>()
        // The recycler is measured and laid out on every poll so its children reflect the latest
        // adapter data. A height of 4000 leaves room for all five rows to be bound at once.
        idleUntil(10_000) {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 4000)
            rows = (0 until recycler.childCount).map { row(recycler.getChildAt(it)) }
            rows == expected
        }
        return rows
    }

    private fun row(view: View): String {
        val price = view.findViewById<PriceWidget>(R.id.price)
        val title = view.findViewById<TextView>(R.id.title)
        // Rows with a PriceWidget are discounts, described by title, description and the price's
        // content description.
        if (price != null) return "discount ${title.text} ${view.findViewById<TextView>(R.id.description).text} ${price.contentDescription}"
        val icon = view.findViewById<ImageView>(R.id.image) ?: view.findViewById(R.id.icon)
        // The check icon marks an article already on the list, identified by the resource the
        // drawable was created from.
        val onList = if (shadowOf(icon.drawable).createdFromResId == R.drawable.ic_check_16) " on list" else ""
        // A row without a title view is the custom entry, whose text sits in message.
        return if (title != null) "article ${title.text}$onList" else "custom ${view.findViewById<TextView>(R.id.message).text}$onList"
    }

    /**
     * Lists and items carry no server id and use NOW for both timestamps, so the server assigns
     * the ids.
     */
    private fun list(clientId: String, name: String, vararg items: ShoppingDataSyncRequest.Item) =
        ShoppingDataSyncRequest.List(null, clientId, name, false, NOW, NOW, false, items.toList())

    private fun item(clientId: String, discountProductId: String?, name: String?, count: Int) =
        ShoppingDataSyncRequest.Item(null, clientId, discountProductId, null, null, name, null, null, count, 0, NOW, NOW, false)

    /**
     * Each product has the same prices and stopper, so every discount row ends in the same price
     * text.
     */
    private fun product(id: String, title: String) = """{"id":"$id","type":"single","publicationId":"c1",
        "groupIds":[],"articleId":"a-$id","articleGroupCode":null,"validFrom":"2024-05-02","validTo":"2024-05-04",
        "wine":null,"title":{"de":"$title"},"description":{"de":""},"imageUrl":null,"stopper":{"type":"yellow","text":{"de":"-20%"}},
        "promoted":false,"priceOverride":null,"priceDiscount":2.0,"priceOrigin":2.5,"unitPriceInfo":{"de":"1 l"},
        "priceInfo":{"de":""},"availabilityLimitations":{"regionCode":"","region":{},"store":{},"validity":{}},
        "ecoLabels":[],"order":1,"legalWarning":"","legalTexts":null}"""

    private companion object {
        /**
         * Fixed ISO 8601 timestamp shared by every synced list and item.
         */
        val NOW = DateMapper.toISO8601(1700000000000)
    }
}
