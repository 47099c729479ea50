/*
 * Builds image URL strings for discount products. A null URL is replaced by a placeholder
 * drawable's resource URI, chosen by night mode. Otherwise the URL gets height and width query
 * parameters and, when a background colour is given, format, quality and background parameters as
 * well. mapWine returns its URL unchanged.
 */
package ch.evdenix.presentation.common.mapper

import android.content.Context
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import ch.evdenix.R
import ch.evdenix.presentation.utils.nightMode
import ch.evdenix.presentation.utils.resourceUri

object ImageMapper {

    /**
     * Requests a square 350 by 350 image with no background colour.
     */
    fun mapDiscount(context: Context, url: String?): String {
        return mapDiscount(context, url, 350, null)
    }

    private fun mapDiscount(context: Context, url: String?, size: Int?, bgColorRes: Int?): String {
        if (url == null) {
            return if (nightMode(context)) {
                resourceUri(context, R.drawable.ic_product_placeholder_night).toString()
            } else {
                resourceUri(context, R.drawable.ic_product_placeholder_normal).toString()
            }
        }

        val uriBuilder = Uri.parse(url).buildUpon()

        if (size != null) {
            uriBuilder
                .appendQueryParameter("h", size.toString())
                .appendQueryParameter("w", size.toString())
        }

        if (bgColorRes != null) {
            // The colour int is ARGB, so substring(2) drops the first two hex digits, which are
            // "ff" for an opaque colour, leaving RRGGBB.
            val resColor = Integer.toHexString(ResourcesCompat.getColor(context.resources, bgColorRes, null)).substring(2)
            uriBuilder
                .appendQueryParameter("fm", "jpg")
                .appendQueryParameter("q", "75")
                .appendQueryParameter("bg", resColor)
        }

        return uriBuilder.build().toString()
    }

    fun mapWine(context: Context, url: String?): String? {
        if (url == null) return null
        return url
    }
}
