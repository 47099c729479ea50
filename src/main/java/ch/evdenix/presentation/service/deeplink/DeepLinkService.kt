package ch.evdenix.presentation.service.deeplink

import android.content.Context
import ch.evdenix.presentation.navigation.NavLinkFactory

/**
 * Turns a deep link (dennermobile://...) into the app link that MainActivity opens.
 */
class DeepLinkService(private val context: Context) {

    /**
     * Throws for a link that NavLinkFactory cannot map to a page of the app.
     */
    fun parseToAppLink(deepLink: String): String =
        NavLinkFactory.mapLink(deepLink, context)
            ?: throw IllegalArgumentException("No app link for $deepLink")
}
