/*
 * Checks the presentation mappers under Robolectric against one shared DiscountProductModel. The
 * areas covered are price strings and the footnote asterisk, the share message, region info and
 * legend text, validity dates in Constants.defaultZone, and discount image URLs. Each case derives
 * its product from the shared one with copy, so changing a field for one case leaves the others as
 * they are. stopKoin runs after each test so no Koin context carries over into the next one.
 */
package ch.evdenix.presentation.common

import ch.evdenix.Constants
import ch.evdenix.domain.discount.model.DiscountProductModel
import ch.evdenix.domain.discount.model.DiscountProductType
import ch.evdenix.domain.discount.model.DiscountRegionModel
import ch.evdenix.domain.discount.model.DiscountStopperType
import ch.evdenix.presentation.common.mapper.DiscountMapper
import ch.evdenix.presentation.common.mapper.ImageMapper
import ch.evdenix.presentation.common.message.DiscountProductShareMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MappersTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shared product has the stopper text '-20%*' with a trailing asterisk and prices 15.5 to
     * 12.0 with a saving of 3.5. Its only region key is upper-case 'ZH', with the text 'Zurich
     * only', and both epoch days are 0.
     */
    private val product = DiscountProductModel(
        id = "p1", type = DiscountProductType.SINGLE, title = "Coffee", imageUrl = null,
        stopperType = DiscountStopperType.YELLOW, stopperPart1 = "-20%*", stopperPart2 = null,
        priceDiscount = 12.0, priceOrigin = 15.5, priceOverride = null, priceSaving = 3.5,
        priceUnit = "100 g", priceInfo = null, limitationRegionKeys = listOf("ZH"), limitationRegion = "Zurich only",
        limitationStore = null, limitationValidity = null, validFromEpochDay = 0, validToEpochDay = 0,
        suitableForShopping = true
    )

    @After
    fun tearDown() = stopKoin()

    @Test
    fun pricesAreFormattedAndTheFootnoteAsteriskGoesOnOnePrice() {
        val price = DiscountMapper.productPrice(product)
        // The trailing asterisk of the stopper text is dropped, leaving '-20%'.
        assertEquals("-20%", price.stopperPart1)
        // A whole price is written with '.-', so 12.0 becomes '12.-' and 15.5 becomes '15.50'.
        // With both prices set, the footnote asterisk goes on the original price; with priceOrigin
        // null it moves to the discount price as '12.-*'.
        assertEquals("12.-", price.priceDiscount)
        assertEquals("15.50*", price.priceOrigin)
        assertEquals("12.-*", DiscountMapper.productPrice(product.copy(priceOrigin = null)).priceDiscount)
        // The overload taking a bare Double maps 0.0 to null rather than to a string.
        assertNull(DiscountMapper.productPrice(0.0))
        // The share text joins the title, the saving formatted as 3.50, the discount price and the
        // link, in that order.
        assertEquals(
            "Coffee: save 3.50, now 12.- https://x/p1",
            DiscountProductShareMessage(product, "https://x/p1").text(context)
        )
    }

    @Test
    fun theRegionTextShowsOnlyWhenTheProductsRegionsDifferFromTheFollowedOnes() {
        // With no followed regions given, the region text is shown after the footnote asterisk.
        assertEquals("*Zurich only", DiscountMapper.productInfo(product))
        // Followed regions are keyed by lower-case 'zh' and 'be', while the product's only key is
        // 'ZH'. The expected null below means the upper-case key counts as matching a followed
        // region, so no region text is needed.
        val followed = mapOf("zh" to DiscountRegionModel("zh", false), "be" to DiscountRegionModel("be", true))
        assertNull(DiscountMapper.productInfo(product, followed))
        // The legend keeps the region text even though productInfo can drop it.
        assertEquals("*Zurich only", DiscountMapper.productLegend(product))
    }

    @Test
    fun datesAreFormattedInTheStoresZone() {
        // Today is taken in Constants.defaultZone so the relative cases below count days in the
        // same zone as the mapper.
        val today = LocalDate.now(Constants.defaultZone).toEpochDay()
        // A fixed six-day range within one month and year.
        val week = product.copy(validFromEpochDay = LocalDate.of(2024, 3, 4).toEpochDay(), validToEpochDay = LocalDate.of(2024, 3, 9).toEpochDay())
        // Without tobacco, the range shows the year only on the end date; for tobacco only the
        // start date is shown, with its year.
        assertEquals("Valid 04.03. to 09.03.2024", DiscountMapper.date(context, week, isTobacco = false))
        assertEquals("Valid from 04.03.2024", DiscountMapper.date(context, week, isTobacco = true))
        // Starting tomorrow gives 'From tomorrow', and ending today gives 'Only today'. An offer
        // that started earlier and runs several more days gives no relative text at all.
        assertEquals("From tomorrow", DiscountMapper.relativeDate(context, product.copy(validFromEpochDay = today + 1, validToEpochDay = today + 5)))
        assertEquals("Only today", DiscountMapper.relativeDate(context, product.copy(validFromEpochDay = today - 2, validToEpochDay = today)))
        assertNull(DiscountMapper.relativeDate(context, product.copy(validFromEpochDay = today - 2, validToEpochDay = today + 3)))
    }

    @Test
    fun imagesAskForTheirSizeAndAMissingOneIsThePlaceholder() {
        // Discount image URLs get h and w query parameters of 350, and a null URL maps to the
        // android.resource URI of the placeholder drawable.
        assertEquals("https://img/a.jpg?h=350&w=350", ImageMapper.mapDiscount(context, "https://img/a.jpg"))
        assertEquals("android.resource://ch.evdenix/drawable/ic_product_placeholder_normal", ImageMapper.mapDiscount(context, null))
    }
}
