/*
 * Robolectric tests that add CountWidget, ShoppingWidget and NoteWidget to the primary content
 * container of a fully set-up MainActivity. Every listener callback is logged as a string in one
 * shared list, so each test can assert exactly what was reported and in what order. Input comes
 * through clicks, setText and the Done editor action. The main looper's clock is moved forward by
 * hand to time the ShoppingWidget's delayed collapse.
 */
package ch.evdenix.presentation.widget

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ch.evdenix.R
import ch.evdenix.presentation.MainActivity
import ch.evdenix.presentation.widget.edit.CallbackEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * CountWidget, ShoppingWidget and NoteWidget in MainActivity's content: what they report to their
 * listeners.
 */
@RunWith(RobolectricTestRunner::class)
class CountWidgetsTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val events = mutableListOf<String>()

    /**
     * One object serves both listener types. Each callback is logged with a prefix so that a text
     * change and a finished edit of the same value stay distinct, as in "text 7" followed by
     * "finished 7".
     */
    private val countListener = object : CountWidget.Listener, ShoppingWidget.Listener {
        override fun onCountTextChanged(text: String) { events += "text $text" }
        override fun onCountEditFinished(text: String) { events += "finished $text" }
        override fun onCountDecreaseClicked() { events += "decrease" }
        override fun onCountIncreaseClicked() { events += "increase" }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The main looper is idled after the view is added, so any work posted while attaching it has
     * run before the test reads its child views.
     */
    private fun <T : View> show(widget: T): T {
        activity.findViewById<ViewGroup>(R.id.content_primary).addView(widget)
        shadowOf(Looper.getMainLooper()).idle()
        return widget
    }

    /**
     * Mirrors a user: the edit is focused, then its text is set, which the tests expect to report
     * a text change, and then Done is sent, which they expect to report a finished edit.
     */
    private fun typeAndFinish(edit: CallbackEditText, text: String) {
        edit.requestFocus()
        edit.setText(text)
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    @Test
    fun countWidgetReportsButtonsAndTypedCountButNotTheCountItIsGiven() {
        val widget = show(CountWidget(activity))
        widget.setListener(countListener)
        // A count set by code is not reported: the expected events below contain no "text 2".
        widget.setTextIfPossible("2")
        widget.findViewById<View>(R.id.count_decrease).performClick()
        widget.findViewById<View>(R.id.count_increase).performClick()
        typeAndFinish(widget.findViewById(R.id.count_edit), "7")

        assertEquals(listOf("decrease", "increase", "text 7", "finished 7"), events)
        assertEquals("7", widget.findViewById<TextView>(R.id.count_edit).text.toString())
    }

    @Test
    fun shoppingWidgetReportsCountsAndCollapsesAfterItsDelay() {
        val widget = show(ShoppingWidget(activity, null))
        widget.setCountListener(countListener)
        widget.setCount(3)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val counter = widget.findViewById<View>(R.id.counter_container)
        assertEquals(View.GONE, counter.visibility)
        assertEquals("3", widget.findViewById<TextView>(R.id.count_text).text.toString())

        val countText = widget.findViewById<View>(R.id.count_text)
        countText.performClick()
        // idleFor moves the main looper's clock forward by one second and runs every task that
        // falls due in that time.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, counter.visibility)
        // A count set while the counter is open keeps the hidden info hidden.
        widget.setCount(3)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(View.INVISIBLE, widget.findViewById<View>(R.id.info).visibility)
        typeAndFinish(widget.findViewById(R.id.count_edit), "12")
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, counter.visibility)

        countText.performClick()
        widget.findViewById<View>(R.id.count_decrease).performClick()
        widget.findViewById<View>(R.id.count_increase).performClick()
        // With the counter reopened and both buttons pressed, it is still open at 2.9 s and gone
        // by 3.4 s, so its automatic collapse comes between those two times.
        looper.idleFor(Duration.ofMillis(2900))
        assertEquals(View.VISIBLE, counter.visibility)
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, counter.visibility)
        // Neither setCount nor the clicks on count_text reach the listener; only the typed 12 and
        // the two button presses do.
        assertEquals(listOf("text 12", "finished 12", "decrease", "increase"), events)
    }

    @Test
    fun noteWidgetReportsTypedTextCutToItsMaxLength() {
        val widget = show(NoteWidget(activity))
        widget.setListener(object : NoteWidget.Listener {
            override fun onNoteTextChanged(text: String) { events += text }
        })
        // With a limit of 5, setting the eight-character "shopping" yields a single report of
        // "shopp" and 5 - 5 = 0 characters left, so the full text never reaches the listener.
        widget.setMaxLength(5)
        widget.findViewById<TextView>(R.id.note_edit).text = "shopping"

        assertEquals(listOf("shopp"), events)
        assertEquals("0", widget.findViewById<TextView>(R.id.note_chars_left).text.toString())
    }
}
