/*
 * Robolectric smoke tests. The first checks that the launcher intent resolves to MainActivity,
 * which then sets up with both content containers and a running Koin context. The second checks
 * that two request classes of the feedback and version library serialise with Gson under
 * snake_case keys. tearDown stops Koin so the next test's application can start it again.
 */
package ch.evdenix

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import ch.evdenix.presentation.MainActivity
import com.google.gson.Gson
import com.zalvinia.updraft.api.request.FeedbackEnabledRequest
import com.zalvinia.updraft.api.request.GetLastVersionRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun launcherIntentStartsMainActivityWithBothContainers() {
        val context = RuntimeEnvironment.getApplication()
        // The manifest must declare a launcher activity, or this intent is null and the test fails
        // here.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().get()
        assertNotNull(activity.findViewById(R.id.content_primary))
        assertNotNull(activity.findViewById(R.id.content_nested))
        assertNotNull(GlobalContext.getOrNull())
    }

    @Test
    fun updraftRequestsSerialiseUnderSdkAndAppKey() {
        val feedback = FeedbackEnabledRequest().apply { sdkKey = "s1"; appKey = "a1" }
        val version = GetLastVersionRequest().apply { sdkKey = "s2"; appKey = "a2" }
        // The expected JSON also fixes the key order: sdk_key before app_key.
        assertEquals("""{"sdk_key":"s1","app_key":"a1"}""", Gson().toJson(feedback))
        assertEquals("""{"sdk_key":"s2","app_key":"a2"}""", Gson().toJson(version))
    }
}
