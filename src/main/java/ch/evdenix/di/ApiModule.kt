/*
 * Registers the app configuration, read from string resources, the app settings and the API
 * wrapper as single instances. Each is built the first time something asks for it.
 */
package ch.evdenix.di

import ch.evdenix.AppConfig
import ch.evdenix.R
import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.data.sources.settings.AppSettings
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app's settings and its server API. The wrapper takes the AuthTokenProvider from the module
 * of the auth repository.
 */
val apiModule = module {
    single {
        val context = androidContext()
        AppConfig(
            apiBaseUrl = context.getString(R.string.config_apiBaseUrl),
            contentVersion = context.getString(R.string.config_contentVersion),
            authIssuerUrl = context.getString(R.string.config_authIssuerUrl),
            authClientId = context.getString(R.string.config_authClientId),
            authClientSecret = context.getString(R.string.config_authClientSecret),
            authRedirectUrl = context.getString(R.string.config_authRedirectUrl),
        )
    }
    single { AppSettings(androidContext()) }
    // Each get() is resolved from the loaded modules by the type of the matching constructor
    // parameter.
    single { EvdenixDataApiWrapper(get(), get(), get()) }
}
