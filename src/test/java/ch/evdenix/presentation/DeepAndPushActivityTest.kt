/*
 * Checks the two trampoline activities that turn an incoming view intent or a push extra into a
 * link for MainActivity. forward starts the given activity and waits until it has started another
 * one. It checks that the target is MainActivity and that the first activity is finishing. It then
 * builds MainActivity from that intent to read the link it resolved. Push links depend on trusted
 * hosts from the general database, so that test writes a host first and waits until NavLinkFactory
 * accepts the link.
 */
package ch.evdenix.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ch.evdenix.R
import ch.evdenix.data.sources.storage.general.db.GeneralRoom
import ch.evdenix.data.sources.storage.general.entity.TrustedUrlEntity
import ch.evdenix.idleUntil
import ch.evdenix.presentation.navigation.NavLinkFactory
import kotlin.concurrent.thread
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeepAndPushActivityTest {

    @After
    fun tearDown() = stopKoin()

    /** Starts the activity and then MainActivity with the intent it started; the link MainActivity got. */
    private fun forward(activityClass: Class<out Activity>, intent: Intent): String? {
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // The forward may happen after queued work, so the looper is idled until an intent is
        // pending instead of reading it at once.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(activity.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, started).setup().get().link
    }

    @Test
    fun deepActivityHandsTheMappedLinkOnAndAFailingLinkWithAToast() {
        val deep = { link: String -> forward(DeepActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        // A known page maps to the booklets route and shows no toast.
        assertEquals("schemeEvdenix://booklets", deep("dennermobile://?page=booklet"))
        assertNull(ShadowToast.getTextOfLatestToast())
        // An unknown page gives MainActivity no link and shows the deep link error toast.
        assertNull(deep("dennermobile://?page=unknown"))
        val message = RuntimeEnvironment.getApplication().getString(R.string.general_deepLinkError_message)
        assertEquals(message, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pushActivityMapsTheLinkExtraWithTheTrustedUrlsOfTheGeneralDatabase() {
        val dao = GlobalContext.get().get<GeneralRoom>().trustedUrlsDao()
        // Room rejects main-thread writes, so the host is written on a separate thread that is
        // joined before continuing.
        thread { runBlocking { dao.update(emptyList(), listOf(TrustedUrlEntity("push.example.org"))) } }.join()
        val link = "dennermobile://?page=external&url=https://push.example.org/news"
        // The app hands the table on to NavLinkFactory once it has started.
        idleUntil { NavLinkFactory.mapLink(link, null) != null }
        val push = { extra: String? -> forward(PushActivity::class.java, Intent().putExtra("link", extra)) }
        assertEquals("schemeEvdenix://web#https://push.example.org/news", push(link))
        // Without a link extra, MainActivity still starts, but with no link.
        assertNull(push(null))
    }
}
