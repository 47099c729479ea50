package ch.evdenix.presentation.widget.inset

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

/**
 * An empty view as tall as the window's top inset (the status bar), so the views below it start
 * under the bar.
 */
class InsetsTopSpaceView : View {

    private var insetPx = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        @Suppress("DEPRECATION")
        val top = insets.systemWindowInsetTop
        if (top != insetPx) {
            insetPx = top
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), insetPx)
    }
}
