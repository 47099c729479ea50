package ch.evdenix.data.common.localized

/**
 * A text in the app's languages, as the server sends it ({"de": …, "fr": …, "it": …}) and as the
 * databases keep it (as that JSON).
 */
data class LocalizedString(
    val de: String? = null,
    val fr: String? = null,
    val it: String? = null,
) {

    /**
     * The text in the language of [langCode]; German where that one is missing.
     */
    fun get(langCode: String?): String? = when (langCode) {
        "fr" -> fr
        "it" -> it
        else -> null
    } ?: de
}
