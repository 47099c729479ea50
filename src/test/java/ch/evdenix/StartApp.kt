package ch.evdenix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.evdenix.presentation.DeepActivity
import ch.evdenix.presentation.MainActivity
import ch.evdenix.presentation.PushActivity
import ch.evdenix.stubs.ApiStub
import ch.evdenix.stubs.AuthStub
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`), not a test: starts the API and sign-in
 * stand-ins (stubs/) with the app's AppConfig pointed at them and launches the app under Robolectric,
 * optionally through a deep link (-Ddeeplink=...) or a push link (-Dpush=...), prints the texts of
 * the visible views and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() = ApiStub().start().useInApp().use { api -> AuthStub(api).start().useInApp().use { auth ->
        println("API stand-in: ${api.baseUrl}")
        println("Sign-in stand-in: ${auth.issuer}")
        val launch = forwardedIntent() ?: RuntimeEnvironment.getApplication().let {
            it.packageManager.getLaunchIntentForPackage(it.packageName)!!
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(activity.mainLooper).idle()
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}, link: ${activity.link}")
        printTexts(root)
        screenshot(root)
    } }

    /** The intent that DeepActivity or PushActivity hands on to MainActivity, if a link was given. */
    private fun forwardedIntent(): Intent? {
        val deepLink = System.getProperty("deeplink")
        val push = System.getProperty("push")
        val activity = when {
            deepLink != null -> Robolectric.buildActivity(DeepActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
            push != null -> Robolectric.buildActivity(PushActivity::class.java, Intent().putExtra("link", push))
            else -> return null
        }.setup().get()
        // DeepViewModel parses in the background: idle until the activity has handed the link on.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }

    private fun screenshot(view: View) {
        val file = File("target/screen.png")
        try {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("No screenshot: Robolectric cannot draw here ($e)")
        }
    }
}
