package ch.evdenix

import android.app.Application
import ch.evdenix.di.appModules
import ch.evdenix.presentation.service.accessibility.AccessibilityProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        AccessibilityProvider.start(this)
        startKoin {
            androidContext(this@App)
            modules(appModules)
        }
    }
}
