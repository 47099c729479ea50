package ch.evdenix.data.sources.api.common

import ch.evdenix.AppConfig
import ch.evdenix.data.sources.settings.AppSettings
import okhttp3.OkHttpClient

internal object ClientBuilder {

    /**
     * An HTTP client whose requests tell the server the app's language (Accept-Language), read
     * at each request so a language change takes effect at once.
     */
    @Suppress("UNUSED_PARAMETER")
    fun create(config: AppConfig, settings: AppSettings): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Accept-Language", settings.langCode.get())
                        .build()
                )
            }
}
