/*
 * Measures a PriceWidget with unconstrained specs after each updateData call. It compares the
 * sizes and content descriptions produced by a full model, the stopper alone, a price-only model
 * and no model.
 */
package ch.evdenix.presentation.widget

import android.view.View.MeasureSpec
import ch.evdenix.domain.discount.model.DiscountStopperType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceWidgetTest {

    private val widget = PriceWidget(RuntimeEnvironment.getApplication())
    private val yellow = PriceUiModel(DiscountStopperType.YELLOW, "-20%", "AKTION", "4.-", "5.50")

    @After
    fun tearDown() = stopKoin()

    /**
     * UNSPECIFIED on both axes lets the widget choose its own natural size, so the measured sizes
     * differ only because of the data it was given.
     */
    private fun measure(model: PriceUiModel?, stopperOnly: Boolean = false): Pair<Int, Int> {
        widget.updateData(model, stopperOnly)
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        widget.measure(unspecified, unspecified)
        return widget.measuredWidth to widget.measuredHeight
    }

    @Test
    fun theStateFollowsWhichOfStopperAndPriceAreSet() {
        val (fullWidth, fullHeight) = measure(yellow)
        assertTrue(widget.contentDescription.startsWith("-20% AKTION   4 "))
        val (_, stopperHeight) = measure(yellow, stopperOnly = true)
        assertEquals("-20% AKTION", widget.contentDescription)
        val (priceWidth, priceHeight) = measure(yellow.copy(stopperPart1 = null, stopperPart2 = null))

        // The stopper alone is one row; the prices sit below it, with or without a stopper.
        assertTrue(stopperHeight in 1 until fullHeight)
        assertEquals(fullHeight, priceHeight)
        assertTrue(priceWidth < fullWidth)
        assertEquals(0 to 0, measure(null))
    }

    /**
     * Measuring yellow, then black, then yellow again must return the first size, so nothing left
     * over from the black model may affect the widget's size.
     */
    @Test
    fun aYellowLabelAfterABlackOneIsDrawnYellow() {
        val fresh = measure(yellow)
        measure(yellow.copy(stopperType = DiscountStopperType.BLACK))
        assertEquals(fresh, measure(yellow))
    }
}
