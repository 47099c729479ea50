package ch.evdenix.presentation.utils

import android.content.Context
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LocaleHelper {

    /**
     * A context whose resources follow the language langCode (e.g. "de", "fr"); without a
     * language code the context is returned as it is and follows the system's language.
     */
    fun updateLocale(context: Context, langCode: String?): Context {
        if (langCode.isNullOrEmpty()) return context
        val locale = Locale(langCode)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * The first locale of the configuration, the one its resources are chosen by.
     */
    fun getLocale(configuration: Configuration): Locale =
        ConfigurationCompat.getLocales(configuration)[0] ?: Locale.getDefault()
}
