/*
 * Turns discount campaign and product models into display strings for the UI: titles, validity
 * dates, relative dates, prices and footnotes. Prices and footnotes are linked. productPrice calls
 * productInfo and marks a price with an asterisk whenever a footnote exists. productInfo,
 * regionInfo and productLegend all use limitationRegionTextRequired to decide whether region text
 * is shown. Dates are stored as epoch days and rendered at midnight in Constants.defaultZone, in
 * the locale from LocaleHelper, and resource templates have $-delimited placeholders filled by
 * String.replace.
 */
package ch.evdenix.presentation.common.mapper

import android.content.Context
import ch.evdenix.Constants
import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountCampaignModel
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.domain.discount.model.DiscountProductType
import ch.evdenix.domain.discount.model.DiscountRegionModel
import ch.evdenix.domain.discount.model.DiscountType
import ch.evdenix.presentation.utils.LocaleHelper
import ch.evdenix.presentation.utils.toNullIfEmpty
import ch.evdenix.presentation.widget.PriceUiModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

object DiscountMapper {

    /**
     * The when has no else branch, so a new DiscountType value needs a branch here. Only SPECIAL
     * uses the campaign's own title; every other type comes from a string resource.
     */
    fun campaignTitle(model: DiscountCampaignModel, context: Context): String {
        return when (model.type) {
            DiscountType.WEEKEND -> context.getString(R.string.general_saleCampaign_titleWeekend)
            DiscountType.WEEK -> context.getString(R.string.general_saleCampaign_titleWeek)
            DiscountType.SPECIAL -> model.title
            DiscountType.NEXT_WEEK -> context.getString(R.string.general_saleCampaign_titleNextWeek)
            DiscountType.TOBACCO -> context.getString(R.string.general_saleCampaign_titleTobacco)
        }
    }

    fun campaignDate(model: DiscountCampaignModel, context: Context): String {
        val isTobacco = model.type == DiscountType.TOBACCO
        val now = ZonedDateTime.now(Constants.defaultZone)
        val resources = context.resources
        val locale = LocaleHelper.getLocale(resources.configuration)
        // German month dates get a dot after the day, giving for example "05. März", while other
        // languages give "05 March".
        val pattern = if (locale.language == "de") "dd. MMMM" else "dd MMMM"
        val formatter = DateTimeFormatter.ofPattern(pattern).withLocale(locale)

        val from = LocalDateTime.of(LocalDate.ofEpochDay(model.validFromEpochDay), LocalTime.of(0, 0))
        val to = LocalDateTime.of(LocalDate.ofEpochDay(model.validToEpochDay), LocalTime.of(0, 0))
        val formattedFrom = from.atZone(Constants.defaultZone).format(formatter)
        val formattedTo = to.atZone(Constants.defaultZone).format(formatter)

        // Branch order matters. A tobacco campaign shows only its start date, even while it is
        // running. Any other campaign that is current shows only its end date, and one that is not
        // current shows both dates.
        return when {
            isTobacco -> context.getString(R.string.general_saleCampaign_dateFrom).replace("\$DATE_FROM\$", formattedFrom)
            model.isNow(now) -> context.getString(R.string.general_saleCampaign_dateTo).replace("\$DATE_TO\$", formattedTo)
            else -> context.getString(R.string.general_saleCampaign_dateFromTo).replace("\$DATE_FROM\$", formattedFrom).replace("\$DATE_TO\$", formattedTo)
        }
    }

    fun productPrice(
        model: DiscountProductModel,
        regionPreferences: Map<String, DiscountRegionModel>? = null
    ): PriceUiModel {
        // A price carries at most one asterisk, and only when productInfo yields a footnote, so
        // the mark always points at existing text.
        val hasDetails = productInfo(model, regionPreferences) != null
        // Part 2 always loses a trailing asterisk. Part 1 is stripped only when part 2 is null,
        // which makes part 1 the last text of the stopper. removeLastAsterisk returns null only
        // for null input, so this depends on model.stopperPart2 alone.
        val stopperPart2 = removeLastAsterisk(model.stopperPart2)
        val stopperPart1 = model.stopperPart1?.let {
            if (stopperPart2 == null) removeLastAsterisk(it) else it
        }

        // For SINGLE the asterisk goes on the old price when there is one, otherwise on the
        // discounted price. For example, origin 4.0 and discount 2.5 with a footnote give "4.-*"
        // and "2.50". Other types show priceOverride as is, with no old price.
        return if (model.type == DiscountProductType.SINGLE) {
            val priceOld = productPrice(model.priceOrigin)?.let {
                if (hasDetails) "$it*" else it
            }
            val price = productPrice(model.priceDiscount)?.let {
                if (hasDetails && priceOld == null) "$it*" else it
            }
            PriceUiModel(model.stopperType, stopperPart1, stopperPart2, price, priceOld)
        } else {
            val price = model.priceOverride?.let {
                if (hasDetails) "$it*" else it
            }
            PriceUiModel(model.stopperType, stopperPart1, stopperPart2, price, null)
        }
    }

    fun productInfo(
        model: DiscountProductModel,
        regionPreferences: Map<String, DiscountRegionModel>? = null
    ): String? {
        // The first non-null field wins, in the order validity, region, store, price info, unit. A
        // region limitation that is not required yields null without falling through, so store,
        // price info and unit are then not shown even if set.
        val info = when {
            model.limitationValidity != null -> model.limitationValidity
            model.limitationRegion != null -> {
                if (limitationRegionTextRequired(model, regionPreferences)) {
                    model.limitationRegion
                } else null
            }
            model.limitationStore != null -> model.limitationStore
            model.priceInfo != null -> model.priceInfo
            model.priceUnit != null -> model.priceUnit
            else -> null
        }

        // The leading asterisk matches the mark productPrice puts on the price.
        return info?.let {
            "*$it"
        }
    }

    /**
     * priceInfo takes precedence over priceUnit. If priceInfo is set but ignored, the result is
     * null rather than the unit.
     */
    fun priceInfo(
        model: DiscountProductModel,
        ignorePriceInfo: Boolean = false,
        ignorePriceUnit: Boolean = false
    ): String? {
        return when {
            model.priceInfo != null -> {
                if (ignorePriceInfo) null else model.priceInfo
            }
            model.priceUnit != null -> {
                if (ignorePriceUnit) null else model.priceUnit
            }
            else -> null
        }
    }

    /**
     * As in productInfo, the first non-null limitation decides. An ignore flag or an unneeded
     * region gives null instead of moving on to the next field.
     */
    fun regionInfo(
        model: DiscountProductModel,
        regionPreferences: Map<String, DiscountRegionModel>? = null,
        ignoreValidity: Boolean = false,
        ignoreLimitationRegion: Boolean = false,
        ignoreLimitationStore: Boolean = false
    ): String? {
        return when {
            model.limitationValidity != null -> {
                if (ignoreValidity) null else model.limitationValidity
            }
            model.limitationRegion != null -> {
                if (limitationRegionTextRequired(model, regionPreferences)) {
                    if (ignoreLimitationRegion) null else model.limitationRegion
                } else null
            }
            model.limitationStore != null -> {
                if (ignoreLimitationStore) null else model.limitationStore
            }
            else -> null
        }
    }

    /**
     * Unlike productInfo, this lists every non-empty limitation and the price info, one per line,
     * and never includes priceUnit. The final substring drops the newline after the last entry,
     * and the whole text gets a single leading asterisk.
     */
    fun productLegend(
        model: DiscountProductModel,
        regionPreferences: Map<String, DiscountRegionModel>? = null
    ): String? {
        return StringBuilder().apply {
            if (!model.limitationValidity.isNullOrEmpty()) {
                append(model.limitationValidity)
                append("\n")
            }
            if (!model.limitationRegion.isNullOrEmpty() && limitationRegionTextRequired(model, regionPreferences)) {
                append(model.limitationRegion)
                append("\n")
            }
            if (!model.limitationStore.isNullOrEmpty()) {
                append(model.limitationStore)
                append("\n")
            }
            if (!model.priceInfo.isNullOrEmpty()) {
                append(model.priceInfo)
                append("\n")
            }
        }.toString().toNullIfEmpty()?.let {
            "*${it.substring(0, it.length - 1)}"
        }
    }

    fun date(context: Context, discountModel: DiscountProductModel, isTobacco: Boolean): String {
        val resources = context.resources
        val locale = LocaleHelper.getLocale(resources.configuration)
        // For normal campaigns the start date omits the year, because the end date that follows is
        // formatted with its year. Tobacco shows only the start date, so that date carries the
        // year.
        val defFormatterPattern = if (isTobacco) "dd.MM.yyyy" else "dd.MM."
        val defFormatter = DateTimeFormatter.ofPattern(defFormatterPattern).withLocale(locale)

        val from = LocalDateTime.of(LocalDate.ofEpochDay(discountModel.validFromEpochDay), LocalTime.of(0, 0))
        val to = LocalDateTime.of(LocalDate.ofEpochDay(discountModel.validToEpochDay), LocalTime.of(0, 0))
        val formattedFrom = from.atZone(Constants.defaultZone).format(defFormatter)
        val formattedTo = to.atZone(Constants.defaultZone).format(DateTimeFormatter.ofPattern("dd.MM.yyyy").withLocale(locale))

        return if (isTobacco) {
            context.getString(R.string.promotionsDetails_validityFrom).replace("\$DATE_FROM\$", formattedFrom)
        } else {
            context.getString(R.string.promotionsDetails_validity).replace("\$DATE1\$", formattedFrom).replace("\$DATE2\$", formattedTo)
        }
    }

    fun relativeDate(context: Context, discountModel: DiscountProductModel): String? {
        val resources = context.resources
        val locale = LocaleHelper.getLocale(resources.configuration)
        val today = LocalDate.now(Constants.defaultZone)
        val fromDate = LocalDate.ofEpochDay(discountModel.validFromEpochDay)
        val toDate = LocalDate.ofEpochDay(discountModel.validToEpochDay)

        // Both differences are whole days counted from today in the default zone; a negative value
        // means the date has already passed.
        val differFromDays = ChronoUnit.DAYS.between(today, fromDate)
        val differToDays = ChronoUnit.DAYS.between(today, toDate)

        // The start-date branches come first, so a future campaign never reaches the end-date
        // checks. A start more than 7 days ahead shows weekday, day and month; 2 to 7 days ahead
        // shows the weekday alone; 1 day ahead shows the tomorrow text. For a campaign that has
        // started, only one ending today gets a text, and every other case returns null.
        return when {
            differFromDays > 7 -> {
                val weekFormatter = DateTimeFormatter.ofPattern("EEEE, dd.MM").withLocale(locale)
                fromDate.atStartOfDay().atZone(Constants.defaultZone).format(weekFormatter).let { formattedFrom ->
                    context.getString(R.string.general_saleCampaign_dateFrom).replace("\$DATE_FROM\$", formattedFrom)
                }
            }
            differFromDays > 1 -> {
                val weekFormatter = DateTimeFormatter.ofPattern("EEEE").withLocale(locale)
                fromDate.atStartOfDay().atZone(Constants.defaultZone).format(weekFormatter).let { formattedFrom ->
                    context.getString(R.string.general_saleCampaign_dateFrom).replace("\$DATE_FROM\$", formattedFrom)
                }
            }
            differFromDays == 1L -> {
                context.getString(R.string.promotionsDetails_validity_fromTomorrow)
            }
            differToDays > 1 -> {
                null
            }
            differToDays == 0L -> {
                context.getString(R.string.promotionsDetails_validity_onlyToday)
            }
            else -> null
        }
    }

    /**
     * Zero is treated like a missing price and returns null.
     */
    fun productPrice(value: Double?): String? {
        if (value == null || value == 0.0) {
            return null
        }
        // Locale.ENGLISH keeps "." as the decimal separator, so the replace below matches. For
        // example, 12.0 becomes "12.00" and then "12.-", while 12.5 stays "12.50".
        val price = String.format(Locale.ENGLISH,"%.2f", value)
        return price.replace(".00", ".-")
    }

    // The region text is only needed when the product's regions differ from the enabled regions
    private fun limitationRegionTextRequired(
        model: DiscountProductModel,
        regionPreferences: Map<String, DiscountRegionModel>? = null
    ): Boolean {
        // The comparison ignores case and order, and duplicate keys collapse in the sets. With no
        // preferences, configuredRegions is null and never equals a set, so the text is always
        // required. For example, enabled ids "A" and "B" against product keys "b" and "a" give
        // equal sets and return false.
        val configuredRegions = regionPreferences
            ?.filter { !it.value.disabled }
            ?.map { it.value.id.lowercase() }
            ?.sorted()
        val productRegions = model.limitationRegionKeys.map { it.lowercase() }.sorted()
        return configuredRegions?.toSet() != productRegions.toSet()
    }

    /**
     * Removes only one trailing asterisk, so "20%**" becomes "20%*". An empty string, or text
     * without a final asterisk, is returned unchanged.
     */
    private fun removeLastAsterisk(text: String?): String? {
        return if (text != null) {
            if (text.isNotEmpty() && text.lastIndexOf("*") == text.count() - 1) {
                text.substring(0, text.count() - 1)
            } else {
                text
            }
        } else null
    }
}
