/*
 * Sets up the app's process-wide services at launch: logging, the accessibility provider, then the
 * Koin graph built from appModules. It then keeps NavLinkFactory's allowed URLs in step with the
 * general database's trusted_urls rows. A failing read is logged and ends that observation;
 * nothing here cancels it otherwise.
 */
package ch.evdenix

import android.app.Application
import ch.evdenix.data.sources.storage.general.db.GeneralRoom
import ch.evdenix.di.appModules
import ch.evdenix.presentation.navigation.NavLinkFactory
import ch.evdenix.presentation.service.accessibility.AccessibilityProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Planted first, so the log calls of the later steps, including the catch on the trusted
        // URLs, are not dropped.
        Timber.plant(Timber.DebugTree())
        AccessibilityProvider.start(this)
        val koin = startKoin {
            androidContext(this@App)
            modules(appModules)
        }.koin
        // Deep and push links open only the URLs of the general database's trusted_urls table.
        koin.get<GeneralRoom>().trustedUrlsDao().observeList()
            .onEach { list -> NavLinkFactory.setTrustedUrls(list.map { it.url }) }
            .catch { Timber.e(it) }
            .launchIn(MainScope())
    }
}
