/*
 * Draws a price label made of up to four slanted parallelogram boxes: a discount row of two boxes,
 * the second with rotated text, and below it a price row with the current price and a comparison
 * price. The updateData overloads store the texts, then updateState picks one of four layouts from
 * which texts are null. Each layout builds a StateItem per box that holds its position, size and
 * text placement, and shrinks boxes with ellipsize to the width that onMeasure last recorded. The
 * suggested minimum size is taken from those items, and onDraw moves to each item's margins and
 * draws its shape and text. One Paint, Path and Rect are shared by measuring and drawing.
 */
package ch.evdenix.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import ch.evdenix.R
import ch.evdenix.presentation.utils.MeasureUtils
import ch.evdenix.presentation.utils.ViewUtils
import kotlin.math.max

class PriceWidget : View {

    //region STATIC

    private companion object {
        /**
         * Horizontal lean of each slanted side as a fraction of box height: StateItem.shearOffset
         * = intHeight * 0.222, so a 95px box leans about 21.1px.
         */
        const val shearFactor = 0.222F
        /**
         * The angle of the slanted edge from the horizontal, whose tangent is height over lean:
         * atan(1 / 0.222) ≈ 1.352 rad.
         */
        private val textRotateRad = kotlin.math.atan(1 / shearFactor)
        /**
         * About 77.5 degrees. createState applies the negative value to rotated text, so its
         * baseline runs up and to the right, parallel to the slanted edge.
         */
        private val textRotateDeg = (textRotateRad * 180 / kotlin.math.PI).toFloat()
    }

    //endregion

    //region DATA

    private var textDiscount1: String? = null
    /**
     * Each text has a matching StateItem. onDraw draws a box only when both the text and its state
     * are non-null.
     */
    private var stateDiscount1: StateItem? = null

    private var textDiscount2: String? = null
    private var stateDiscount2: StateItem? = null

    private var textPrice1: String? = null
    private var statePrice1: StateItem? = null

    private var textPrice2: String? = null
    private var statePrice2: StateItem? = null

    /**
     * Layout width (exclude margin)
     */
    private var layoutWidthMax: Float = 0F

    //endregion

    //region VIEW

    private val colorDiscountPathYellow =
        ResourcesCompat.getColor(resources, R.color.price_yellow_discount_bg, null)
    private val colorDiscountPathBlack =
        ResourcesCompat.getColor(resources, R.color.price_black_discount_bg, null)

    private val colorDiscountTextYellow =
        ResourcesCompat.getColor(resources, R.color.price_yellow_discount_text, null)
    private val colorDiscountTextBlack =
        ResourcesCompat.getColor(resources, R.color.price_black_discount_text, null)

    private val colorPricePath = ResourcesCompat.getColor(resources, R.color.price_value_bg, null)
    private val colorPriceText = ResourcesCompat.getColor(resources, R.color.price_value_text, null)

    /**
     * Shared by measuring in createState and by drawing. Both overwrite textSize, so any
     * getTextBounds result depends on the size set just before that call.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        this.strokeJoin = Paint.Join.ROUND
        this.strokeCap = Paint.Cap.ROUND

        this.typeface = ResourcesCompat.getFont(context, R.font.black_italic)
    }
    /**
     * path is reset before each shape. rect is overwritten by every getTextBounds call, so its
     * values are valid only right after that call.
     */
    private val path = Path()
    private val rect = Rect()

    /**
     * sizeDp keeps the value last passed to updateConfig, which may be dp or sp depending on
     * spMode. sizePx is its pixel value, and every row height in the layouts is derived from
     * sizePx.
     */
    private var sizeDp = 32f
    private var sizePx: Float = ViewUtils.dpToPx(resources, 32F).toFloat()
    /**
     * Chooses invalidate or requestLayout in updateState. onMeasure overwrites it on every measure
     * pass, so a value given through updateConfig lasts only until the next measure.
     */
    private var layoutFixSize = true // default true. Prevent requestLayout for fix size layout params

    /**
     * When true, the first discount box gets the torn outline and padding based on its text width
     * (only in updateState1).
     */
    private var isBlackDiscountLabel = false

    /**
     * These start as yellow. Only updateData(PriceUiModel) switches them, using
     * isBlackDiscountLabel, so the five-argument updateData keeps whatever colors were last
     * chosen.
     */
    private var colorDiscountPath = colorDiscountPathYellow
    private var colorDiscountText = colorDiscountTextYellow

    /**
     * Setting an equal value does nothing. Any other value goes through updateConfig in dp mode
     * and keeps the current layoutFixSize.
     */
    var size: Float
        get() = sizeDp
        set(value) {
            if (sizeDp == value) return
            updateConfig(size = value)
        }

    /**
     * Resolved on the first five-argument updateData call. If the string is empty, the comparison
     * price is shown without a prefix.
     */
    private val comparisonText: String by lazy {
        context.getString(R.string.general_comparison)
    }

    //endregion

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs after the property initializers above, so the sample uses the default size. With
     * layoutWidthMax still 0, ellipsize leaves every item unshrunk until the first measure.
     */
    init {
        // Sample data for the layout preview
        if (isInEditMode) {
            updateData("50%", "GRATIS", "10.00", "20.00", "Description")
        }
    }

    private fun log(factory: () -> String) {}

    /**
     * Sets the size in dp or sp, and leaves layoutFixSize as it is when null is passed. Always
     * recomputes the layout through updateState, even if the size did not change.
     */
    fun updateConfig(size: Float, layoutFixSize: Boolean? = null, spMode: Boolean = false) {
        log { "updateConfig" }
        this.sizeDp = size
        sizePx = if (spMode) {
            ViewUtils.spToPx(resources, size)
        } else {
            ViewUtils.dpToPx(resources, size)
        }.toFloat()

        if (layoutFixSize != null) {
            this.layoutFixSize = layoutFixSize
        }

        updateState()
    }

    /**
     * A null model clears all four texts and sets an empty description, but keeps the last label
     * colors. stopperOnly drops both prices, so updateState picks the discount-only layout.
     */
    fun updateData(uiModel: PriceUiModel?, stopperOnly: Boolean = false) {
        if (uiModel == null) {
            updateData(
                discount1 = null,
                discount2 = null,
                price1 = null,
                price2 = null,
                description = ""
            )
        } else {
            isBlackDiscountLabel = uiModel.isBlackDiscountLabel
            colorDiscountPath = if (isBlackDiscountLabel) colorDiscountPathBlack else colorDiscountPathYellow
            colorDiscountText = if (isBlackDiscountLabel) colorDiscountTextBlack else colorDiscountTextYellow
            if (stopperOnly) {
                updateData(
                    discount1 = uiModel.stopperPart1,
                    discount2 = uiModel.stopperPart2,
                    price1 = null,
                    price2 = null,
                    description = uiModel.descriptionStopper(context)
                )
            } else {
                updateData(
                    discount1 = uiModel.stopperPart1,
                    discount2 = uiModel.stopperPart2,
                    price1 = uiModel.priceDiscount,
                    price2 = uiModel.priceOrigin,
                    description = uiModel.descriptionFull(context)
                )
            }

        }
    }

    /**
     * Stores the raw texts and updates the accessibility description. A non-empty price2 is
     * prefixed: "20.00" becomes " <comparisonText> 20.00". Null or empty values pass through
     * unchanged.
     */
    fun updateData(
        discount1: String?,
        discount2: String?,
        price1: String?,
        price2: String?,
        description: String
    ) {
        log { "updateData $discount1" }
        textDiscount1 = discount1
        textDiscount2 = discount2
        textPrice1 = price1
        textPrice2 = if (price2.isNullOrEmpty() || comparisonText.isEmpty()) {
            price2
        } else {
            " $comparisonText $price2"
        }

        contentDescription = description
        updateState()
    }

    /**
     * The layout depends only on textDiscount1 and textPrice1: both set gives updateState1,
     * discount only gives 2, price only gives 3, neither gives 4. textDiscount2 or textPrice2 may
     * still be null, which yields a zero-size item.
     */
    private fun updateState() {
        log { "updateState" }
        if (textDiscount1 != null && textPrice1 != null) {
            updateState1()
        } else if (textDiscount1 != null && textPrice1 == null) {
            updateState2()
        } else if (textDiscount1 == null && textPrice1 != null) {
            updateState3()
        } else {
            updateState4()
        }
        // Invalidate
        if (layoutFixSize) {
            log { "updateState invalidate" }
            // With a fixed size from the parent, new content cannot change the measured size, so a
            // redraw is enough. Otherwise onMeasure must run again so the suggested minimums pick
            // up the new items.
            invalidate()
        } else {
            log { "updateState requestLayout !!!!!" }
            requestLayout()
        }
    }

    /**
     * Discount row at height 0.95 * sizePx, with the price row below it at 0.66 * 0.95 * sizePx.
     * For sizePx 100 that is 95px plus 62.7px, about 157.7px in total. Items are created at the
     * origin, then moved with copy in an order where each step uses widths computed by the one
     * before.
     */
    private fun updateState1() {

        // //////// update size
        // Discount row height
        val intHeight = sizePx * 0.95F

        // Price row height - 66% of size, reduced by 5%
        val priceHeight = sizePx * 0.66F * 0.95F
        // Discount font - 2 rows, 1 yellow
        val discountTextHeight1 = if (isBlackDiscountLabel) intHeight / 1.9F else intHeight / 0.95F
        // For intHeight 95, the rotated text size is 95 / 3.5 / 0.95 ≈ 28.6px before createState
        // scales it. The first discount font is intHeight / 1.9 (50px) for the black label, or
        // intHeight / 0.95 (100px) otherwise.
        val discountTextHeight2 = intHeight / 3.5F / 0.95F

        // Create 1-st row items - discount percentage and yellow discount amount or text
        val state1 =
            createState(
                intHeight = intHeight,
                textHeight = discountTextHeight1,
                textVertical = false,
                text = textDiscount1,
                isDiscountLabel = true
            )
        val state2 = createState(
            intHeight = intHeight,
            textHeight = discountTextHeight2,
            textVertical = true, // Rotated text
            text = textDiscount2,
            isDiscountLabel = false
        )

        // Create 2-st row
        val priceTextHeight1 = priceHeight / 0.95F
        // Price font is priceHeight / 0.95, which equals 0.66 * sizePx, for example 66px at sizePx
        // 100.
        val priceRow2item1 = createState(
            intHeight = priceHeight,
            textHeight = priceTextHeight1,
            textVertical = false,
            text = textPrice1,
            isDiscountLabel = false
        )
        // The comparison price uses 75% of the price font, for example 49.5px.
        val priceRow2item2 = createState(
            intHeight = priceHeight,
            textHeight = priceTextHeight1 * 0.75F,
            textVertical = false,
            text = textPrice2,
            isDiscountLabel = false
        )

        // Move/change 1-st row item based on 2-st row
        val state1Calc = state1
            .copy(marginTop = 0F, marginLeft = priceRow2item1.shearOffset)
            .ellipsize(
                layoutWidthMax = this.layoutWidthMax - state2.extWidth + state2.shearOffset,
                minScaleFactor = 0.84f
            )

        // Correct 1-st row second item based on new state1Calc sizes
        val state2Calc = state2
            .copy(
                marginLeft = state1Calc.extWidth - state1Calc.shearOffset - 2,
                marginTop = 0F
            )

        // Correct 2-st row item based on 1-st row calculation
        val priceRow2item1Calc = priceRow2item1
            .copy(marginLeft = 0F, marginTop = state1Calc.intHeight)

        // Correct 2-st row item based on 2-st row calculation and new priceRow2item1Calc sizes
        val priceRow2item2Calc = priceRow2item2
            .copy(
                marginLeft = priceRow2item1Calc.extWidth - priceRow2item1Calc.shearOffset - 2,
                marginTop = state1Calc.intHeight,
                paddingLeft = priceRow2item2.paddingLeft * 0.4F,
                textX = priceRow2item2.textX * 0.4F // Reduce left padding and text offset
            )
            .ellipsize(layoutWidthMax = this.layoutWidthMax, minScaleFactor = 0.1f)

        // Step 1: the first discount box is shifted right by the price box's shearOffset (62.7 *
        // 0.222 ≈ 13.9), so its bottom-left corner meets the price box's top-left corner. It is
        // then shrunk, to no less than 0.84 scale, into the width left after the rotated box. Step
        // 2: the rotated box starts 2px before the first box's lower right corner, so the slanted
        // edges overlap. Step 3: the price row sits at the discount height. Step 4: the comparison
        // box follows the price box with its left padding and text offset cut to 40%, and may
        // shrink down to 0.1 scale.
        stateDiscount1 = state1Calc
        stateDiscount2 = state2Calc

        statePrice1 = priceRow2item1Calc
        statePrice2 = priceRow2item2Calc
    }

    /**
     * Discount row only. isDiscountLabel is false here, so the black-label padding is never used
     * and the font is intHeight / 0.95 for both label colors. There is no price row, so the first
     * box is not shifted right.
     */
    private fun updateState2() {

        // //////// update size
        // Discount row height
        val intHeight = sizePx * 0.95F

        // Discount font - 2 rows, 1 yellow
        val discountTextHeight1 = intHeight / 0.95F
        val discountTextHeight2 = intHeight / 3.5F / 0.95F

        // Create 1-st row items - discount percentage and yellow discount amount or text
        val state1 = createState(
            intHeight = intHeight,
            textHeight = discountTextHeight1,
            textVertical = false,
            text = textDiscount1,
            isDiscountLabel = false
        )
        val state2 = createState(
            intHeight = intHeight,
            textHeight = discountTextHeight2,
            textVertical = true, // Rotated text
            text = textDiscount2,
            isDiscountLabel = false
        )

        // Move/change state1 based on state2
        val state1Calc =
            state1
                .ellipsize(
                    layoutWidthMax = this.layoutWidthMax - state2.extWidth + state2.shearOffset,
                    minScaleFactor = 0.84f
                )

        // Same 2px overlap rule as in updateState1.
        val state2Calc =
            state2
                .copy(
                    marginLeft = state1Calc.extWidth - state1Calc.shearOffset - 2,
                    marginTop = 0F
                )

        stateDiscount1 = state1Calc
        stateDiscount2 = state2Calc

        // Zero-size items, so they add nothing to the suggested minimum size.
        statePrice1 = createStateEmpty()
        statePrice2 = createStateEmpty()
    }

    /**
     * Price row only, but placed at marginTop = 0.95 * sizePx, which keeps the empty discount-row
     * height above it. For sizePx 100 the boxes start at y = 95 with a height of 62.7. The first
     * price box is never shrunk in this layout.
     */
    private fun updateState3() {

        // //////// update size
        val intHeight = sizePx

        // Price row height - 66% of size, reduced by 5%
        val priceHeight = intHeight * 0.66F * 0.95F
        // Price font sizes
        val priceTextHeight1 = priceHeight / 0.95F
        // For sizePx 100, the price font is 66px and the comparison font is 49.5px.
        val priceTextHeight2 = priceHeight / 0.95F * 0.75F

        // Create row items - price and original price (smaller)
        val priceRow1item1 = createState(
            intHeight = priceHeight,
            textHeight = priceTextHeight1,
            textVertical = false,
            text = textPrice1,
            isDiscountLabel = false
        )
            .copy(marginLeft = 0F, marginTop = intHeight * 0.95F)

        val priceRow1item2 = createState(
            intHeight = priceHeight,
            textHeight = priceTextHeight2,
            textVertical = false,
            text = textPrice2,
            isDiscountLabel = false
        )
        // Starts 2px before the price box's lower right corner, with left padding and text offset
        // cut to 40%. It is then fitted to the full width.
        val priceRow1item2Calc = priceRow1item2
            .copy(
                marginLeft = priceRow1item1.extWidth - priceRow1item1.shearOffset - 2,
                marginTop = intHeight * 0.95F,
                paddingLeft = priceRow1item2.paddingLeft * 0.4F,
                textX = priceRow1item2.textX * 0.4F // Reduce left padding and text offset
            )
            .ellipsize(layoutWidthMax = this.layoutWidthMax, minScaleFactor = 0.1f)

        stateDiscount1 = createStateEmpty()
        stateDiscount2 = createStateEmpty()

        statePrice1 = priceRow1item1
        statePrice2 = priceRow1item2Calc
    }

    /**
     * No texts to lay out, so the content adds nothing to the minimum size.
     */
    private fun updateState4() {
        stateDiscount1 = createStateEmpty()
        stateDiscount2 = createStateEmpty()
        statePrice1 = createStateEmpty()
        statePrice2 = createStateEmpty()
    }

    /**
     * A null text always produces the all-zero item, whatever the other arguments are.
     */
    private fun createStateEmpty(): StateItem {
        return createState(
            intHeight = 0F,
            textHeight = 0F,
            textVertical = false,
            text = null,
            isDiscountLabel = false
        )
    }

    /**
     * Measures the text with the shared paint at textHeight and returns an item at the origin.
     * Callers then position it with copy. A null text returns an all-zero item.
     */
    private fun createState(
        intHeight: Float,
        textHeight: Float,
        textVertical: Boolean,
        text: String?,
        isDiscountLabel: Boolean
    ): StateItem {

        if (text == null) return StateItem(
            marginTop = 0F, marginLeft = 0F,
            paddingLeft = 0F, paddingRight = 0F,
            intHeight = 0F,
            textWidthDraw = 0F, textWidthFull = 0F, textSize = 0F,
            textRotate = 0F, textY = 0F, textX = 0F
        )

        // Rotated text along the slanted edge. The length available along the slant is
        // intHeight/sinθ − textH/tanθ − 2·paddingY. For intHeight 95 and textH 20: 97.3 − 4.4 − 8
        // ≈ 84.9. If the text is wider, say 120, the size is scaled by 84.9 / 120 ≈ 0.71.
        if (textVertical) {
            paint.textSize = textHeight
            paint.getTextBounds(text, 0, text.length, rect)

            val textW: Float = rect.width().toFloat()
            val textH: Float = rect.height().toFloat()

            val paddingY = textH * 0.2F
            val textWidthDraw =
                intHeight / kotlin.math.sin(textRotateRad) -
                        textH / kotlin.math.tan(textRotateRad) -
                        (2 * paddingY)

            val textScaleFactor = if (textWidthDraw > textW) {
                1F
            } else {
                textWidthDraw / textW
            }

            // Box width is textH·1.7/sinθ + intHeight/tanθ. The second term equals the
            // shearOffset. For textH 20 and intHeight 95: 34.8 + 21.1 ≈ 55.9. It uses the unscaled
            // text height.
            val extWidth =
                textH * 1.7F / kotlin.math.sin(textRotateRad) +
                        intHeight / kotlin.math.tan(textRotateRad)

            // The width is stored as both the drawn and the full width, with no padding, so
            // intWidth equals extWidth and drawText never ellipsizes rotated text. textX/textY is
            // the pivot point, paddingY above the bottom, where drawText rotates the baseline.
            return StateItem(
                marginTop = 0F, marginLeft = 0F,
                paddingLeft = 0F, paddingRight = 0F,
                intHeight = intHeight,
                textWidthDraw = extWidth, textWidthFull = extWidth, textSize = textHeight * textScaleFactor,
                textRotate = -textRotateDeg,
                textX = textH / kotlin.math.sin(textRotateRad) +
                        paddingY / kotlin.math.tan(textRotateRad),
                textY = intHeight - paddingY
            )
        } else {
            // Plain text. Both paddings and textX are 0.25 * intHeight, and the baseline sits at
            // 0.89 * intHeight. For 62.7 that gives 15.7px padding and a 55.8px baseline.
            paint.textSize = textHeight
            paint.getTextBounds(text, 0, text.length, rect)

            val textW: Float = rect.width().toFloat()

            val paddingLeft = if (isBlackDiscountLabel && isDiscountLabel) {
                (textW * 1F)
            } else {
                intHeight * 0.25F
            }
            val paddingRight = if (isBlackDiscountLabel && isDiscountLabel) {
                (textW * 0.8F)
            } else {
                intHeight * 0.25F
            }
            // Black discount label: padding left is textW and padding right is 0.8 * textW. textX
            // is 1.5 * textW − rect.width() / 2 (integer division), which is about textW, so text
            // starts where the left padding ends. For textW 40: left 40, right 32, textX 40.
            val extraPadding = if (isBlackDiscountLabel && isDiscountLabel) {
                textW * 1.5F - (rect.width() / 2)
            } else {
                intHeight * 0.25F
            }
            // The black label centers its baseline at half the box height plus half the text
            // bounds height (integer division).
            val extraTextY = if (isBlackDiscountLabel && isDiscountLabel) {
                intHeight / 2 + (rect.height() / 2)
            } else {
                intHeight * 0.89F
            }

            return StateItem(
                marginTop = 0F, marginLeft = 0F,
                paddingLeft = paddingLeft, paddingRight = paddingRight,
                intHeight = intHeight,
                textWidthDraw = textW, textWidthFull = textW, textSize = textHeight,
                textRotate = 0F, textX = extraPadding, textY = extraTextY
            )
        }
    }

    /**
     * Immutable geometry of one box. The margins place its top-left corner in the view. Paddings
     * plus textWidthDraw give its width. textX/textY are relative to the box. textWidthFull is the
     * measured text width, and drawText ellipsizes when textWidthDraw is smaller.
     */
    private data class StateItem(
        val marginTop: Float, val marginLeft: Float,
        val paddingLeft: Float, val paddingRight: Float,
        val intHeight: Float,
        val textWidthDraw: Float, val textWidthFull: Float, val textSize: Float,
        val textRotate: Float, val textX: Float, val textY: Float
    ) {
        /**
         * Computed in the constructor, so every copy recomputes these from its own values.
         */
        val intWidth = textWidthDraw + paddingLeft + paddingRight
        val extWidth = marginLeft + intWidth
        val extHeight = marginTop + intHeight
        /**
         * For intHeight 95, the lean is 95 * 0.222 ≈ 21.1px. drawPath insets the top-left and
         * bottom-right corners by this amount.
         */
        val shearOffset = intHeight * shearFactor

        // Ellipsize
        fun ellipsize(layoutWidthMax: Float, minScaleFactor: Float): StateItem {
            // Leaves the item unchanged when it fits, when it has no text width, or while the
            // width is still 0 before the first measure. It never changes the margins, textY or
            // intHeight.
            if (extWidth <= layoutWidthMax) {
                // fit
                return this
            } else if (textWidthDraw == 0F) {
                // No text
                return this
            } else if (layoutWidthMax == 0F) {
                // Width not set
                return this
            } else {
                // The factor is the space after marginLeft divided by intWidth, floored at
                // minScaleFactor. Example: width 300, marginLeft 100, intWidth 250 gives factor
                // 0.8 and a new intWidth of 200, which fits.
                val widthExtMax = layoutWidthMax - marginLeft
                val factor = (widthExtMax / intWidth).coerceAtLeast(minScaleFactor)
                // Create scaled state
                val stateFactor = this
                    .copy(
                        paddingLeft = paddingLeft * factor,
                        paddingRight = paddingRight * factor,
                        textWidthDraw = textWidthDraw * factor,
                        textWidthFull = textWidthFull * factor,
                        textSize = textSize * factor,
                        textX = textX * factor
                    )

                // If the floor kept it too wide, for example factor 0.84 giving 210 in 200, the
                // 10px overflow is cut from textWidthDraw (not below 0). drawText then adds "...".
                val diff = widthExtMax - stateFactor.intWidth
                return if (diff >= 0F) {
                    stateFactor
                } else {
                    stateFactor.copy(textWidthDraw = (stateFactor.textWidthDraw + diff).coerceAtLeast(0F))
                }
            }
        }
    }

    /**
     * A missing state counts as 0, so it never raises the maximum.
     */
    private fun getExtHeight(stateItem: StateItem?): Float {
        return stateItem?.extHeight ?: 0F
    }

    private fun getExtWidth(stateItem: StateItem?): Float {
        return stateItem?.extWidth ?: 0F
    }

    /**
     * @param widthMeasureSpec horizontal space requirements as imposed by the parent.
     *                         The requirements are encoded with {@link android.view.View.MeasureSpec}.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     *                         The requirements are encoded with {@link android.view.View.MeasureSpec}.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // Check if view fixed size. If yes - skip requestLayout in updateState()
        layoutFixSize = MeasureUtils.fixSize(widthMeasureSpec)
                && MeasureUtils.fixSize(heightMeasureSpec)

        // The measured size set here comes from items computed with the previous width. If the
        // width changed, updateState below recomputes them, and unless the size is fixed it
        // requests another pass that picks up the new extents.
        super.onMeasure(
            MeasureUtils.mapMeasure(widthMeasureSpec, suggestedMinimumWidth),
            MeasureUtils.mapMeasure(heightMeasureSpec, suggestedMinimumHeight)
        )

        // Read from the spec for every mode. A size of 0 leaves ellipsize inactive.
        val widthMax = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        log { "onMeasure widthMax $layoutWidthMax -> $widthMax " }

        // Skip if layoutWidthMax not changed
        if (widthMax == this.layoutWidthMax) return

        this.layoutWidthMax = widthMax
        // updateState
        updateState()
    }

    /**
     * Measure content width
     *
     * @return The minimum width that the view should be.
     */
    override fun getSuggestedMinimumWidth(): Int {
        // Each extWidth already includes the item's marginLeft, so the widest extent is the right
        // edge of the content.
        val maxWidthState = max(
            max(getExtWidth(stateDiscount1), getExtWidth(stateDiscount2)),
            max(getExtWidth(statePrice1), getExtWidth(statePrice2))
        )
        return max(super.getSuggestedMinimumWidth(), maxWidthState.toInt())
    }

    /**
     * Measure content height
     *
     * @return The minimum height that the view should be.
     */
    override fun getSuggestedMinimumHeight(): Int {
        // The price items' extHeight includes their marginTop, so this covers both rows.
        val maxHeightState = max(
            max(getExtHeight(stateDiscount1), getExtHeight(stateDiscount2)),
            max(getExtHeight(statePrice1), getExtHeight(statePrice2))
        )
        return max(super.getSuggestedMinimumHeight(), maxHeightState.toInt())
    }

    /**
     * Boxes are drawn in a fixed order, so a later box paints over the 2px overlap of the earlier
     * one. Copying into locals lets the null checks smart-cast the mutable properties.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val textDiscount1 = this.textDiscount1
        val stateDiscount1 = this.stateDiscount1
        if (textDiscount1 != null && stateDiscount1 != null) {
            canvas.save()
            canvas.translate(stateDiscount1.marginLeft, stateDiscount1.marginTop)
            // The torn outline is used only for the first discount box. The rotated box always
            // gets the plain parallelogram.
            if (isBlackDiscountLabel) {
                drawTornPath(
                    canvas = canvas,
                    colorInt = colorDiscountPath,
                    state = stateDiscount1
                )
            } else {
                drawPath(
                    canvas = canvas,
                    colorInt = colorDiscountPath,
                    state = stateDiscount1
                )
            }
            drawText(
                canvas = canvas,
                colorInt = colorDiscountText,
                state = stateDiscount1,
                text = textDiscount1
            )
            canvas.restore()
        }
        val textDiscount2 = this.textDiscount2
        val stateDiscount2 = this.stateDiscount2
        if (textDiscount2 != null && stateDiscount2 != null) {
            canvas.save()
            canvas.translate(stateDiscount2.marginLeft, stateDiscount2.marginTop)
            drawPath(
                canvas = canvas,
                colorInt = colorDiscountPath,
                state = stateDiscount2
            )
            drawText(
                canvas = canvas,
                colorInt = colorDiscountText,
                state = stateDiscount2,
                text = textDiscount2
            )
            canvas.restore()
        }

        val textPrice1 = this.textPrice1
        val statePrice1 = this.statePrice1
        if (textPrice1 != null && statePrice1 != null) {
            canvas.save()
            canvas.translate(statePrice1.marginLeft, statePrice1.marginTop)
            drawPath(
                canvas = canvas,
                colorInt = colorPricePath,
                state = statePrice1
            )
            drawText(
                canvas = canvas,
                colorInt = colorPriceText,
                state = statePrice1,
                text = textPrice1
            )
            canvas.restore()
        }
        val textPrice2 = this.textPrice2
        val statePrice2 = this.statePrice2
        if (textPrice2 != null && statePrice2 != null) {
            canvas.save()
            canvas.translate(statePrice2.marginLeft, statePrice2.marginTop)
            drawPath(
                canvas = canvas,
                colorInt = colorPricePath,
                state = statePrice2
            )
            drawText(
                canvas = canvas,
                colorInt = colorPriceText,
                state = statePrice2,
                text = textPrice2
            )
            canvas.restore()
        }
    }

    /**
     * Parallelogram with the top edge shifted right and the bottom edge ending left. For w 100 and
     * h 62.7 (lean 13.9) the corners are (13.9,0), (100,0), (86.1,62.7), (0,62.7).
     */
    private fun drawPath(canvas: Canvas, colorInt: Int, state: StateItem) {
        paint.color = colorInt
        path.apply {
            reset()
            moveTo(state.shearOffset, 0F) // P1 indent first top corner
            lineTo(state.intWidth, 0F) // P2
            lineTo(state.intWidth - state.shearOffset, state.intHeight) // P3 indent first right corner
            lineTo(0F, state.intHeight) // P4

            close()
        }
        canvas.drawPath(path, paint)
    }

    /**
     * The inset is 2·shearOffset/1.1, and tornShearOffset and tornHeightOffset are one eighth of
     * that inset and of the height. Each loop adds eight vertices that alternate outward and
     * inward, stepping one tornHeightOffset down each time. With height 80 the right side steps y
     * = 10, 20, …, 80, ending at the bottom. The left side then climbs the same way back to y = 0
     * before close().
     */
    private fun drawTornPath(canvas: Canvas, colorInt: Int, state: StateItem) {
        val shearOffset = (state.shearOffset + state.shearOffset) / 1.1f // double shear offset
        val intWidth = state.intWidth
        val tornShearOffset = shearOffset / 8
        val tornHeightOffset = state.intHeight / 8

        paint.color = colorInt

        path.apply {
            reset()
            moveTo(shearOffset, 0F) // P1 indent first top corner
            lineTo(intWidth - tornShearOffset, 0F) // P2

            // Add torn effect on the right side
            var offsetTopYDelta = tornHeightOffset
            var offsetRightDoubleDelta = tornShearOffset

            var offsetRightYDoubleDelta = offsetTopYDelta + tornHeightOffset

            var offsetX = tornShearOffset
            var offsetY = offsetTopYDelta
            for (i in 0 until 4) {
                lineTo(intWidth + tornHeightOffset - offsetX, offsetY) // TR1 first top
                lineTo(intWidth - tornShearOffset - offsetRightDoubleDelta, offsetRightYDoubleDelta)
                offsetX += tornShearOffset
                offsetY += tornHeightOffset + tornHeightOffset

                offsetRightDoubleDelta += tornShearOffset
                offsetRightYDoubleDelta += tornHeightOffset + tornHeightOffset
            }

            lineTo(0F, state.intHeight) // P4

            // Add torn effect on the left side
            offsetTopYDelta = tornHeightOffset
            offsetRightDoubleDelta = tornShearOffset

            offsetRightYDoubleDelta = offsetTopYDelta + tornHeightOffset

            offsetX = tornShearOffset
            offsetY = offsetTopYDelta
            for (i in 0 until 4) {
                lineTo(0F + tornHeightOffset + offsetX, state.intHeight - offsetY) // TL4
                lineTo(0F + tornShearOffset + offsetRightDoubleDelta, state.intHeight - offsetRightYDoubleDelta)
                offsetX += tornShearOffset
                offsetY += tornHeightOffset + tornHeightOffset

                offsetRightDoubleDelta += tornShearOffset
                offsetRightYDoubleDelta += tornHeightOffset + tornHeightOffset
            }

            close()
        }
        canvas.drawPath(path, paint)
    }

    /**
     * Sets color and size on the shared paint. The size may have been scaled by createState or
     * ellipsize.
     */
    private fun drawText(canvas: Canvas, colorInt: Int, state: StateItem, text: String) {
        paint.let {
            it.color = colorInt
            it.textSize = state.textSize
        }
        // Unrotated text is shortened by dropping one character at a time from length − 1. It
        // stops at the first prefix whose width plus the width of "..." is below textWidthDraw. If
        // none fits, the index reaches 0 and only "..." is drawn.
        if (state.textRotate == 0F) {
            // Ellipsize
            if (state.textWidthDraw < state.textWidthFull) {
                // "..." width
                paint.getTextBounds("...", 0, "...".length, rect)
                val rectW: Float = rect.width().toFloat()
                var index = (text.length - 1).coerceAtLeast(0)
                while (index > 0) {
                    paint.getTextBounds(text, 0, index, rect)
                    if (rect.width() + rectW < state.textWidthDraw) {
                        // fit
                        break
                    }
                    index -= 1
                }
                // Add ellipsize to draw text
                val textDraw = text.substring(0, index) + "..."
                canvas.drawText(textDraw, 0, textDraw.length, state.textX, state.textY, paint)
            } else {
                // Draw
                canvas.drawText(text, 0, text.length, state.textX, state.textY, paint)
            }
        } else {
            // Rotated text is drawn from the pivot point after the rotation. Only the scaled
            // textSize limits its length, and textWidthDraw is not used.
            canvas.save()
            canvas.translate(state.textX, state.textY)
            canvas.rotate(state.textRotate)
            canvas.drawText(text, 0, text.length, 0F, 0F, paint)
            canvas.restore()
        }
    }
}
