/*
 * Runs the category preferences screen inside a MainActivity built by Robolectric. ApiStub serves
 * three groups and three preferences from its content call. The test signs in through the
 * AuthRepository from Koin and opens DiscountPreferencesFragment in content_nested. From then on
 * it polls the RecyclerView with idleUntil instead of waiting fixed times. It checks order and
 * layout, toggles one category while holding the stub's lock, reads the stored preferences through
 * DiscountInteractor, and reopens the screen to see that the toggle stayed.
 */
package ch.evdenix.presentation.feature.discount.preferences

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.R
import ch.evdenix.domain.auth.AuthRepository
import ch.evdenix.domain.auth.params.AuthTokenParams
import ch.evdenix.domain.discount.DiscountInteractor
import ch.evdenix.idleUntil
import ch.evdenix.presentation.MainActivity
import ch.evdenix.stubs.ApiStub
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The screen in MainActivity's content_nested over the categories that the updater fetched from the
 * API stand-in: sorted by order, two per row; a tap toggles a category, kept after reopening.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountPreferencesFragmentTest {

    /**
     * The stub is started and put to use in the app at construction. The activity is lazy, so it
     * is only built in open(), after the content and the sign-in are in place.
     */
    private val stub = ApiStub().start().useInApp()
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @After
    fun tearDown() {
        stopKoin()
        stub.close()
    }

    @Test
    fun categoriesInTwoColumnsToggleOnTapAndStayToggled() {
        // The orders 2, 1 and 3 differ from the listing order, so the expected Milch, Fleisch,
        // Wein order shows sorting by order. Each preference covers one group.
        stub.content(2, """{
            "discountGroups":{"updated":[{"id":"g1","parentId":null,"title":{"de":"Fleisch"},"order":2},
                {"id":"g2","parentId":null,"title":{"de":"Milch"},"order":1},
                {"id":"g3","parentId":null,"title":{"de":"Wein"},"order":3}],"deleted":[]},
            "discountPreferences":[{"id":"meat","groupIds":["g1"]},{"id":"dairy","groupIds":["g2"]},
                {"id":"wine","groupIds":["g3"]}]}""")
        runBlocking {
            // The token from the stub is the only meaningful field; the others are empty or 0.
            GlobalContext.get().get<AuthRepository>().processToken(AuthTokenParams("", stub.signIn("anna"), "", 0))
        }
        var root = open()
        val rows = root.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { rows.childCount == 3 && !progress(root) })
        assertEquals(listOf("Milch", "Fleisch", "Wein"), (0..2).map { title(rows.getChildAt(it)) })
        // Equal tops for the first two rows and a lower third row show the two-column layout.
        assertEquals(rows.getChildAt(0).top, rows.getChildAt(1).top)
        assertTrue(rows.getChildAt(2).top > rows.getChildAt(0).top)

        // Holding the stand-in keeps the write to the server pending until the progress bar is seen.
        synchronized(stub) {
            // The second row is Fleisch, which belongs to the meat preference. The disabled look
            // must already show while the write is still pending.
            rows.getChildAt(1).performClick()
            assertTrue(idleUntil { progress(root) && disabled(row(root, "Fleisch")) })
        }
        // Leaving the synchronized block lets the write finish. After that the progress hides and
        // the row stays disabled.
        assertTrue(idleUntil { !progress(root) })
        assertTrue(disabled(row(root, "Fleisch")))
        val stored = runBlocking { GlobalContext.get().get<DiscountInteractor>().observePreferences().first() }
        // Only meat, the preference holding group g1, is stored as disabled.
        assertEquals(listOf("meat"), stored.filter { it.disabled }.map { it.id })

        // Back pops the transaction that open() added with addToBackStack, leaving content_nested
        // empty.
        root.findViewById<View>(R.id.back_label).performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(R.id.content_nested) == null })

        root = open()
        assertTrue(idleUntil { root.findViewById<RecyclerView>(R.id.recycler_view).childCount == 3 })
        assertTrue(disabled(row(root, "Fleisch")))
        // On the reopened screen a second tap turns the category back on, and afterwards no
        // foreground is left on the image.
        row(root, "Fleisch").performClick()
        assertTrue(idleUntil { !disabled(row(root, "Fleisch")) && !progress(root) })
        assertNull(row(root, "Fleisch").findViewById<ImageView>(R.id.image).foreground)
    }

    /**
     * Adds a fresh fragment on the back stack, then idles the main looper so the commit and view
     * creation have run before requireView. The !! fails if content_nested holds no fragment.
     */
    private fun open(): View {
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.content_nested, DiscountPreferencesFragment())
            .addToBackStack(null)
            .commit()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.content_nested)!!.requireView()
    }

    private fun title(row: View) = row.findViewById<TextView>(R.id.title).text.toString()

    /**
     * Finds a laid-out row by its title; first throws if no child has that title.
     */
    private fun row(root: View, title: String): View {
        val rows = root.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { title(it) == title }
    }

    private fun progress(root: View) = root.findViewById<View>(R.id.progress).visibility == View.VISIBLE

    /** Red tint and the slash over the image. */
    private fun disabled(row: View): Boolean {
        val image = row.findViewById<ImageView>(R.id.image)
        // Both the text_red tint and an image foreground are required; either one alone counts as
        // enabled.
        val red = image.imageTintList?.defaultColor == activity.getColor(R.color.text_red)
        return red && image.foreground != null
    }

}
