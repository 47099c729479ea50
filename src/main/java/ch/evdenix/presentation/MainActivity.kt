package ch.evdenix.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ch.evdenix.R
import ch.evdenix.domain.updater.ContentUpdater
import ch.evdenix.domain.updater.PersonalUpdater
import ch.evdenix.presentation.service.message.MessageService
import ch.evdenix.presentation.widget.message.MessagesWidget
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The launcher. Pages go into content_primary, nested pages and dialogs into content_nested; the
 * messages that MessageService posts show over both.
 */
class MainActivity : AppCompatActivity() {

    private val messageService: MessageService by inject()

    /**
     * The link this screen was last asked to open. This build has no router (see README), so the
     * link is only kept here.
     */
    var link: String? = null
        private set

    private val contentUpdater: ContentUpdater by inject()
    private val personalUpdater: PersonalUpdater by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val messages = findViewById<MessagesWidget>(R.id.messages)
        messageService.event.observe(this) { entities -> messages.show(entities) }
        deepLink?.let(::navigate)
        deepLink = null
        // The content first, then the user's data; a failure of one does not hold off the other.
        lifecycleScope.launch {
            runCatching { contentUpdater.update() }.onFailure(Timber::e)
            runCatching { personalUpdater.update(false, true) }.onFailure(Timber::e)
        }
    }

    fun navigate(link: String?) {
        Timber.d("navigate $link")
        this.link = link
    }

    companion object {

        private var deepLink: String? = null

        /**
         * Set by DeepActivity and PushActivity before they start this screen.
         */
        fun setDeepLink(link: String?) {
            deepLink = link
        }
    }
}
