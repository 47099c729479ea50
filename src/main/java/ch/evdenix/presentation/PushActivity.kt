/*
 * Forwards a push notification's "link" extra to MainActivity without a view model. The link is
 * mapped and stored synchronously in onCreate, then MainActivity is started and this activity
 * finishes.
 */
package ch.evdenix.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ch.evdenix.data.sources.settings.AppSettings
import ch.evdenix.presentation.navigation.NavLinkFactory
import ch.evdenix.presentation.utils.LocaleHelper
import org.koin.android.ext.android.inject

class PushActivity : AppCompatActivity() {

    private val settings by inject<AppSettings>()

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(LocaleHelper.updateLocale(context, settings.langCode.get()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "link" extra may be absent, in which case NavLinkFactory receives null.
        val deepLink = NavLinkFactory.mapLink(intent.getStringExtra("link"), this)
        MainActivity.setDeepLink(deepLink)
        // CLEAR_TOP keeps the existing task but removes activities above an existing MainActivity
        // instance.
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        }
        startActivity(intent)
        finish()
    }

}
