/*
 * Opens an incoming link from the intent data, has DeepViewModel turn it into an app link, then
 * restarts MainActivity with that link. Navigation and error events are observed only between
 * onStart and onStop, and navigation closes this activity.
 */
package ch.evdenix.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ch.evdenix.data.sources.settings.AppSettings
import ch.evdenix.presentation.common.error.ErrorUiModel
import ch.evdenix.presentation.utils.LocaleHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeepActivity : AppCompatActivity() {

    private val viewModel by viewModel<DeepViewModel>()
    private val settings by inject<AppSettings>()

    /**
     * The locale is applied to the base context before super receives it, using the language code
     * stored in AppSettings.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(LocaleHelper.updateLocale(context, settings.langCode.get()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent carries no data, Kotlin's nullable toString passes the string "null" on to
        // parsing.
        val deepLink = intent.data.toString()
        viewModel.parse(deepLink)
    }

    override fun onStart() {
        super.onStart()
        viewModel.navigateEvent.observe(this, ::navigate)
        viewModel.errorEvent.observe(this, ::showError)
    }

    override fun onStop() {
        viewModel.navigateEvent.removeObservers(this)
        viewModel.errorEvent.removeObservers(this)
        super.onStop()
    }

    /**
     * The link is stored on MainActivity before the start, so it is already set when MainActivity
     * runs; a null link still opens MainActivity. CLEAR_TASK with NEW_TASK replaces the existing
     * task.
     */
    private fun navigate(appLink: String?) {
        MainActivity.setDeepLink(appLink)
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        }
        startActivity(intent)
        finish()
    }

    /**
     * Nothing is shown when the model yields no message for this context.
     */
    private fun showError(error: ErrorUiModel) {
        error.message(this)?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

}
