/*
 * Messages handed to the MessageService taken from Koin must appear as text in MainActivity's
 * MessagesWidget and disappear once their time is up. A second test builds message texts from
 * their templates against the application's resources.
 */
package ch.evdenix.presentation.widget.message

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountAlarmModel
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.presentation.MainActivity
import ch.evdenix.presentation.common.message.DiscountAlarmDeletedMessage
import ch.evdenix.presentation.common.message.GeneralOfflineMessage
import ch.evdenix.presentation.common.message.ShoppingItemDeletedMessage
import ch.evdenix.presentation.common.resultMessage.ShoppingItemAddedMessage
import ch.evdenix.presentation.service.message.MessageService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Collects the text of every TextView under the view, depth-first in child order. Views that
     * are neither text views nor groups add nothing, so an empty widget gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun postedMessagesShowInMainActivityUntilTheirDurationEnds() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val messages = activity.findViewById<MessagesWidget>(R.id.messages)
        val looper = shadowOf(Looper.getMainLooper())
        val service = GlobalContext.get().get<MessageService>()

        service.showMessages(listOf(GeneralOfflineMessage(), DiscountAlarmDeletedMessage(emptyList())))
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(listOf(activity.getString(R.string.general_offlineNotification_title)), texts(messages))

        // By 4.6 s after posting, the widget holds no text at all.
        looper.idleFor(Duration.ofMillis(4500))
        assertEquals(emptyList<String>(), texts(messages))
    }

    @Test
    fun messageTextsFillTheirTemplatesAndHaveNoneWithoutAList() {
        val context = RuntimeEnvironment.getApplication()
        val lists = listOf("A", "B").map { ShoppingListModel(it, it, false, false, false, 0, 0, emptyList()) }
        val alarms = listOf("milk", "tea").map(::DiscountAlarmModel)

        // One alarm uses the singular template, and two are joined as “milk”, “tea”. A null item
        // name shows as ??? when added and as ? when removed. An added item with no list yields
        // null instead of a text.
        assertEquals("Discount alarm “milk” deleted", DiscountAlarmDeletedMessage(alarms.take(1)).messageText(context))
        assertEquals("Discount alarms “milk”, “tea” deleted", DiscountAlarmDeletedMessage(alarms).messageText(context))
        assertEquals("Bread added to “A”", ShoppingItemAddedMessage("Bread", lists[0]).messageText(context))
        assertEquals("??? added to “A”, “B”", ShoppingItemAddedMessage(null, lists).messageText(context))
        assertEquals("? removed from “A”, “B”", ShoppingItemDeletedMessage(null, null, lists).messageText(context))
        assertNull(ShoppingItemAddedMessage("Bread", emptyList()).messageText(context))
    }
}
