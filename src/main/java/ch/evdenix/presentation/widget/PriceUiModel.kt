/*
 * Joins a discount stopper's two text parts and its discount and original prices into one
 * description string. The full variant passes all four values to the shared companion function,
 * while the stopper-only variant passes null prices, which drops the price part and its gap.
 */
package ch.evdenix.presentation.widget

import android.content.Context
import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountStopperType

data class PriceUiModel(
    val stopperType: DiscountStopperType,
    val stopperPart1: String?,
    val stopperPart2: String?,
    val priceDiscount: String?,
    val priceOrigin: String?
) {
    val isBlackDiscountLabel: Boolean = stopperType == DiscountStopperType.BLACK

    fun descriptionFull(context: Context) = description(context, stopperPart1, stopperPart2, priceDiscount, priceOrigin)
    fun descriptionStopper(context: Context) = description(context, stopperPart1, stopperPart2, null, null)

    companion object {
        // Each non-null part gets a leading space and the result is trimmed, so part1 "20%", no
        // part2, discount "9.-" and origin "12.-" give "20%   9", then a space, the comparison
        // string and "12".
        fun description(context: Context, stopperPart1: String?, stopperPart2: String?, priceDiscount: String?, priceOrigin: String?): String {
            val sb = StringBuilder()

            stopperPart1?.let {
                sb.append(" ")
                sb.append(it.replace("–", "-")) // replace long - with small -
            }
            stopperPart2?.let {
                sb.append(" ")
                sb.append(it.replace("–", "-"))
            }

            // The double space separates stopper text from prices only when both are present.
            if (sb.isNotEmpty()) {
                if (priceDiscount != null || priceOrigin != null) {
                    sb.append("  ")
                }
            }

            priceDiscount?.let {
                sb.append(" ")
                sb.append(it.replace(".-", ""))
            }
            priceOrigin?.let {
                sb.append(" ")
                sb.append(context.getString(R.string.general_comparison))
                sb.append(it.replace(".-", ""))
            }

            return sb.toString().trim()
        }
    }
}
