/*
 * Composes share text for a discount product by filling title, saving, price and URL into
 * localized templates. Unlike the other classes here it implements no MessageEntity and only
 * returns a string.
 */
package ch.evdenix.presentation.common.message

import android.content.Context
import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.presentation.common.mapper.DiscountMapper

data class DiscountProductShareMessage(
    val model: DiscountProductModel,
    val url: String
) {
    fun text(context: Context): String {
        val title = model.title
        val discount = model.priceSaving?.let { DiscountMapper.productPrice(it) }
        val price = DiscountMapper.productPrice(model.priceDiscount)

        // With both amounts formatted the full template is used, with only a price the shorter one
        // without the saving, and with no price just the bare URL.
        return when {
            discount != null && price != null -> context.getString(R.string.general_promotionsShare_message1)
                .replace("\$TITLE\$", title)
                .replace("\$DISCOUNT\$", discount)
                .replace("\$PRICE\$", price)
                .replace("\$URL\$", url)

            price != null -> context.getString(R.string.general_promotionsShare_message2)
                .replace("\$TITLE\$", title)
                .replace("\$PRICE\$", price)
                .replace("\$URL\$", url)

            else -> url
        }
    }
}
