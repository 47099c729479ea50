package ch.evdenix.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that reports a tap on its empty space (where no row is) to its click listener;
 * a plain RecyclerView takes every touch for scrolling and never clicks.
 */
class ClickableRecyclerView : RecyclerView {

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent) = findChildViewUnder(e.x, e.y) == null && performClick()
    })

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        tapDetector.onTouchEvent(e)
        return super.onTouchEvent(e)
    }
}
