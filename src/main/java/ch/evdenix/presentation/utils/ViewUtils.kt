/*
 * Stateless helpers for Android views: moving a ripple hotspot from a touched child onto an
 * ancestor's foreground, setting one compound drawable slot or some padding sides while keeping
 * the rest, converting between dp, sp and pixels, and sizing views as a share of the window height
 * minus system bars. The dp padding helpers convert through dpToPx and then share the single pixel
 * setter with the px helpers.
 */
package ch.evdenix.presentation.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

object ViewUtils {

    /**
     * Replaces any touch listener on view; on finger up it moves the foreground hotspot of the
     * nearest parentClazz ancestor under the touch, so that ancestor's ripple starts where the
     * child was touched.
     */
    fun<T: ViewGroup> passRippleHotspotToParentForeground(view: View, parentClazz: Class<T>) {
        view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                findParent(view, parentClazz)?.let { parent ->
                    val parentLocation = IntArray(2)
                    parent.getLocationOnScreen(parentLocation)
                    val viewLocation = IntArray(2)
                    view.getLocationOnScreen(viewLocation)
                    // event.x is relative to view, so adding the view's screen offset and
                    // subtracting the parent's gives parent-relative coordinates: view at screen x
                    // 150, parent at 100 and touch at 20 give 70.
                    val x = event.x - parentLocation[0] + viewLocation[0]
                    val y = event.y - parentLocation[1] + viewLocation[1]
                    parent.foreground?.setHotspot(x, y)
                }
            }
            // Returning false leaves the event unconsumed, so the view's own press and click
            // handling still runs.
            false
        }
    }

    /**
     * Returns the nearest ancestor that is a parentClazz instance, or null once a parent is not a
     * ViewGroup, as at the top of the hierarchy or for a detached view.
     */
    private fun<T: ViewGroup> findParent(view: View, parentClazz: Class<T>): T? {
        val parent = view.parent
        if (parentClazz.isInstance(parent)) {
            return parentClazz.cast(parent)
        } else if (parent is ViewGroup) {
            return findParent(parent, parentClazz)
        }
        return null
    }

    /**
     * Same upward search as findParent, but the match goes to callback; with no match, callback is
     * never called.
     */
    private fun<T: ViewGroup> setAttrRecursively(view: View, parentClazz: Class<T>, callback: (ViewGroup) -> Unit) {
        val parent = view.parent
        if (parentClazz.isInstance(parent)) {
            callback(parentClazz.cast(parent))
            return
        } else if (parent is ViewGroup) {
            setAttrRecursively(parent, parentClazz, callback)
        }
    }

    fun setDrawableStart(view: TextView, @DrawableRes drawableRes: Int?) {
        setDrawable(view, drawableRes, 0)
    }

    fun setDrawableEnd(view: TextView, @DrawableRes drawableRes: Int?) {
        setDrawable(view, drawableRes,2)
    }

    private fun setDrawable(view: TextView, @DrawableRes drawableRes: Int?, index: Int) {
        var drawable = drawableRes?.let {
            ResourcesCompat.getDrawable(view.resources, it, null)
        }
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size; a null drawableRes leaves drawable null and clears the slot.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        setDrawable(view, drawable, index)
    }

    private fun setDrawable(view: TextView, drawable: Drawable?, index: Int) {
        // The array is ordered left, top, right, bottom, so index 0 is the left slot and 2 the
        // right; the other three are passed back unchanged.
        val allDrawables = view.compoundDrawables
        allDrawables[index] = drawable
        view.setCompoundDrawables(allDrawables[0],allDrawables[1],allDrawables[2],allDrawables[3])
    }

    fun setPaddingHorizontalDp(view: View, paddingDp: Float?) {
        setPaddingDp(view, paddingDp, null, paddingDp, null)
    }

    fun setPaddingBottomDp(view: View, paddingDp: Float?) {
        setPaddingDp(view, null, null, null, paddingDp)
    }

    private fun setPaddingDp(view: View, leftDp: Float?, topDp: Float?, rightDp: Float?, bottomDp: Float?) {
        val resources = view.resources
        setPaddingPx(view, leftDp?.let { dpToPx(resources, it) }, topDp?.let { dpToPx(resources, it) }, rightDp?.let { dpToPx(resources, it) }, bottomDp?.let { dpToPx(resources, it) })
    }

    fun setPaddingBottomPx(view: View, paddingPx: Int?) {
        setPaddingPx(view, null, null, null, paddingPx)
    }

    fun setPaddingHorizontalPx(view: View, leftPx: Int?, rightPx: Int?) {
        setPaddingPx(view, leftPx, null, rightPx, null)
    }

    /**
     * A null side keeps the view's current padding, and setPadding is skipped when all four sides
     * match, e.g. setPaddingBottomPx(view, 16) on a view already padded 16 at the bottom does
     * nothing.
     */
    private fun setPaddingPx(view: View, leftPx: Int?, topPx: Int?, rightPx: Int?, bottomPx: Int?) {
        val paddingLeft = view.paddingLeft
        val paddingTop = view.paddingTop
        val paddingRight = view.paddingRight
        val paddingBottom = view.paddingBottom
        val newPaddingLeft = leftPx ?: paddingLeft
        val newPaddingTop = topPx ?: paddingTop
        val newPaddingRight = rightPx ?: paddingRight
        val newPaddingBottom = bottomPx ?: paddingBottom
        if (paddingLeft != newPaddingLeft || paddingTop != newPaddingTop || paddingRight != newPaddingRight || paddingBottom != newPaddingBottom) {
            view.setPadding(newPaddingLeft, newPaddingTop, newPaddingRight, newPaddingBottom)
        }
    }

    /**
     * A null px counts as 0; dividing by the pixel size of one dp turns 30 px at density 2 into
     * 15f.
     */
    fun pxToDp(resources: Resources, px: Int?): Float {
        val oneDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            resources.displayMetrics
        )
        return (px ?: 0) / oneDp
    }

    /**
     * A null dp counts as 0; toInt truncates, so 10 dp at density 2.625 gives 26 px.
     */
    fun dpToPx(resources: Resources, dp: Float?): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp ?: 0f,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * The SP unit applies the user's font scale on top of density.
     */
    fun spToPx(resources: Resources, sp: Float?): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp ?: 0f,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Sets the height of the passed <code>views</code> to <code>percentage</code> of the decor view height
     * <b>excluding</b> the system bar insets.
     */
    fun applyViewHeightPercentage(activity: FragmentActivity, percentage: Double, vararg views: View) {
        // Replaces any earlier listener on the decor view and recomputes on every insets dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { rootView, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // E.g. a 2000 px decor view with 80 px top and 120 px bottom bars at percentage 0.5
            // gives 900 px.
            val height = ((rootView.height - insets.top - insets.bottom) * percentage).toInt()

            views.forEach { view ->
                val lp = view.layoutParams
                lp.height = height
                view.layoutParams = lp;
            }

            windowInsets
        }
    }

}
