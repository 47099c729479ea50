/*
 * Builds the two text lines and the animation for a wine order card on the dashboard from the
 * order's status and delivery day. A load error replaces the first line with an error message,
 * hides the second line and selects the error animation. Every other status yields a formatted
 * date line and a colored status line.
 */
package ch.evdenix.presentation.feature.dashboard.model

import android.content.Context
import androidx.annotation.RawRes
import ch.evdenix.Constants
import ch.evdenix.R
import ch.evdenix.domain.wine.model.WineOrderModel
import ch.evdenix.domain.wine.model.WineOrderStatus
import ch.evdenix.presentation.utils.LocaleHelper
import ch.evdenix.presentation.utils.nightMode
import ch.evdenix.presentation.utils.textColor
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

data class WineOrderUiModel(private val model: WineOrderModel):
    DiffEntity {

    /**
     * Matches orders by id, so a status change counts as changed content rather than a new row.
     */
    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        return entity is WineOrderUiModel && model.id == entity.model.id
    }

    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return equals(entity)
    }

    /**
     * Formats epochDay, a day count from 1970-01-01, as midnight in the app's default zone.
     */
    fun line1(context: Context): String {
        if (model.status == WineOrderStatus.LOAD_ERROR) {
            return context.getString(R.string.dashboard_wineOrder_errorText)
        }
        val zone = Constants.defaultZone
        val locale = LocaleHelper.getLocale(context.resources.configuration)
        val language = locale.language

        // German gets "dd. MMMM" and other languages get "dd MMMM", a two-digit day and then the
        // full month name in the current locale.
        val formatter = DateTimeFormatter.ofPattern(if (language == "de") "dd. MMMM" else "dd MMMM")
            .withLocale(locale)

        val date = LocalDateTime.of(LocalDate.ofEpochDay(model.epochDay), LocalTime.of(0, 0))
            .atZone(zone)
            .format(formatter)

        return context.getString(R.string.dashboard_wineOrder_date)
            .replace("\$DATE\$", date)
    }

    /**
     * Returns null on load error; otherwise the status text, orange for an unsuccessful delivery
     * and green for all others.
     */
    fun line2(context: Context): CharSequence? {
        if (model.status == WineOrderStatus.LOAD_ERROR) {
            return null
        }
        val textRes = when (model.status) {
            WineOrderStatus.PREPARATION_STARTED -> R.string.dashboard_wineOrder_preparationStarted
            WineOrderStatus.PREPARATION_FINISHED -> R.string.dashboard_wineOrder_preparationFinished
            WineOrderStatus.DELIVERY_STARTED -> R.string.dashboard_wineOrder_deliveryStarted
            WineOrderStatus.DELIVERY_PROCESS -> R.string.dashboard_wineOrder_deliveryProcess
            WineOrderStatus.DELIVERY_SUCCESS -> R.string.dashboard_wineOrder_deliverySuccess
            WineOrderStatus.DELIVERY_UNSUCCESSFUL -> R.string.dashboard_wineOrder_deliveryUnsuccessful
            WineOrderStatus.LOAD_ERROR -> 0
        }
        val colorRes = when (model.status) {
            WineOrderStatus.DELIVERY_UNSUCCESSFUL -> R.color.text_orange
            else -> R.color.text_green
        }
        val text = context.getString(textRes)
        return textColor(text, context, colorRes)
    }

    @RawRes
    fun animationRes(context: Context): Int {
        val nightMode = nightMode(context)
        return when (model.status) {
            WineOrderStatus.PREPARATION_STARTED,
            WineOrderStatus.PREPARATION_FINISHED ->
                if (nightMode) R.raw.lottie_wine_order_preparation_night else R.raw.lottie_wine_order_preparation_default
            WineOrderStatus.DELIVERY_STARTED,
            WineOrderStatus.DELIVERY_PROCESS,
            WineOrderStatus.DELIVERY_UNSUCCESSFUL ->
                if (nightMode) R.raw.lottie_wine_order_delivery_night else R.raw.lottie_wine_order_delivery_default
            WineOrderStatus.DELIVERY_SUCCESS ->
                if (nightMode) R.raw.lottie_wine_order_finished_night else R.raw.lottie_wine_order_finished_default
            WineOrderStatus.LOAD_ERROR ->
                if (nightMode) R.raw.lottie_wine_order_error_night else R.raw.lottie_wine_order_error_default
        }
    }

}
