package ch.evdenix.data.sources.settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * The user's app settings, kept in SharedPreferences.
 */
class AppSettings(context: Context) {

    private val prefs = context.getSharedPreferences("prefs_settings", Context.MODE_PRIVATE)

    /**
     * "de", "fr" or "it"; at first the device's language where it is one of them, else "de".
     */
    val langCode = Setting(
        prefs,
        { getString("langCode", null) ?: defaultLangCode() },
        { putString("langCode", it) }
    )

    val discountsZoomLevel = Setting(
        prefs,
        { getInt("discountsZoomLevel", 2) },
        { putInt("discountsZoomLevel", it) }
    )

    val groupDisabledIds = Setting(
        prefs,
        { getStringSet("groupDisabledIds", null)?.toSet() ?: emptySet() },
        { putStringSet("groupDisabledIds", it) }
    )

    /**
     * The client id of the shopping list the user selected, null before any.
     */
    val shoppingSelectedListId = Setting(
        prefs,
        { getString("shoppingSelectedListId", null) },
        { putString("shoppingSelectedListId", it) }
    )

    private fun defaultLangCode() =
        Locale.getDefault().language.takeIf { it in listOf("de", "fr", "it") } ?: "de"

    /**
     * One stored value: put writes it and hands it to every observer.
     */
    class Setting<T>(
        private val prefs: SharedPreferences,
        read: SharedPreferences.() -> T,
        private val write: SharedPreferences.Editor.(T) -> Unit,
    ) {
        private val flow = MutableStateFlow(prefs.read())

        fun get(): T = flow.value

        fun put(value: T) {
            prefs.edit().apply { write(value) }.apply()
            flow.value = value
        }

        fun observe(): Flow<T> = flow
    }
}
