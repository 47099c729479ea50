package ch.evdenix.utils

import java.net.URI
import java.net.URISyntaxException

object UriUtils {

    /**
     * True for an absolute http or https URL with a host.
     */
    fun isValid(url: String): Boolean {
        val uri = try {
            URI(url)
        } catch (e: URISyntaxException) {
            return false
        }
        return (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
    }
}
