/*
 * Drives both delete confirmation dialogs inside a real MainActivity under Robolectric, once for
 * each of three taps: confirm, cancel and the root view. Each Dialog row bundles the fragment's
 * show function with the key the test listens on, the bundle key that holds the id and the
 * expected title. A result listener is registered before every show. After both the show and the
 * tap, the main looper is idled so fragment transactions and result delivery have run before the
 * assertions.
 */
package ch.evdenix.presentation

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import ch.evdenix.R
import ch.evdenix.presentation.feature.discount.alarms.dialog.AlarmDeleteConfirmFragment
import ch.evdenix.presentation.feature.shopping.overview.dialog.ListDeleteConfirmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Both delete dialogs over MainActivity's content_nested: confirm posts the id under the
 * dialog's result key; cancel and the backdrop post nothing; every way closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogsTest {

    private class Dialog(
        val show: (FragmentManager, String) -> Unit,
        val requestKey: String,
        val resultKey: String,
        val title: Int
    )

    private val dialogs = listOf(
        Dialog(ListDeleteConfirmFragment::show, "shopping", "deleteListId", R.string.shoppingList_deleteConfirmation_title),
        Dialog(AlarmDeleteConfirmFragment::show, "discount_alarms", "deleteId", R.string.promotionsAlarms_deleteConfirmation_title)
    )

    @After
    fun tearDown() = stopKoin()

    @Test
    fun confirmPostsTheIdAndCancelOrBackdropPostNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        for (dialog in dialogs) {
            for (tap in listOf(R.id.confirm_primary_button, R.id.cancel_button, R.id.root)) {
                var result: Bundle? = null
                // A new listener for the same request key replaces the previous one, and result
                // starts null each round, so every round sees only its own result.
                manager.setFragmentResultListener(dialog.requestKey, activity) { _, bundle -> result = bundle }

                dialog.show(manager, "id-7")
                // Idling runs the pending transaction, so the dialog is attached to content_nested
                // before its view is looked up.
                shadowOf(Looper.getMainLooper()).idle()
                val root = manager.findFragmentById(R.id.content_nested)!!.requireView()
                assertEquals(activity.getString(dialog.title), root.findViewById<TextView>(R.id.title).text.toString())
                // These dialogs use only the primary button, so the secondary container stays
                // hidden.
                assertEquals(View.GONE, root.findViewById<View>(R.id.confirm_secondary_container).visibility)

                root.findViewById<View>(tap).performClick()
                shadowOf(Looper.getMainLooper()).idle()

                if (tap == R.id.confirm_primary_button) {
                    assertEquals("id-7", result?.getString(dialog.resultKey))
                } else {
                    assertNull(result)
                }
                // Every tap must remove the dialog: no back stack entry remains and content_nested
                // is empty.
                assertEquals(0, manager.backStackEntryCount)
                assertNull(manager.findFragmentById(R.id.content_nested))
            }
        }
    }
}
