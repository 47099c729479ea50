/*
 * Checks which child views each WebOverlayWidget state shows, that isError follows the state, and
 * that a single click on retry reaches the listener exactly once.
 */
package ch.evdenix.presentation.widget

import android.view.View
import ch.evdenix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebOverlayWidgetTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun progressErrorAndHiddenShowTheirViewsAndRetryIsReported() {
        val widget = WebOverlayWidget(RuntimeEnvironment.getApplication())
        var retries = 0
        widget.setListener(object : WebOverlayWidget.Listener {
            override fun onRetryClicked() { retries++ }
        })
        // hide() is checked on this first child, the root of the widget's content, not on the
        // widget itself.
        val root = widget.getChildAt(0)
        fun visible(id: Int) = widget.findViewById<View>(id).visibility == View.VISIBLE

        widget.showProgress()
        assertTrue(visible(R.id.progress) && !visible(R.id.retry) && !visible(R.id.message))
        assertFalse(widget.isError())

        widget.showError()
        assertTrue(!visible(R.id.progress) && visible(R.id.retry) && visible(R.id.message) && visible(R.id.animation))
        assertTrue(widget.isError())
        widget.findViewById<View>(R.id.retry).performClick()
        assertEquals(1, retries)

        widget.hide()
        assertEquals(View.GONE, root.visibility)
        // Hiding also clears the error state that showError set.
        assertFalse(widget.isError())
    }
}
