/*
 * Extension functions that set Android views' images, text, colors, padding, margins, sizes and
 * visibility, and that drive accessibility announcements and haptic feedback. Most are thin
 * wrappers: the dp and resource variants convert to pixels and hand off to a px variant or to
 * ViewUtils, and the lambda variants evaluate their function, sometimes with the view's Context as
 * receiver, before delegating. The layout setters change a parameter only when it differs, then
 * reassign layoutParams so the view requests a new layout. setDescriptionFun and
 * playDescriptionAfterUpdate share a click timestamp stored as a view tag, so the timestamp has to
 * be recorded before the description changes.
 */
package ch.evdenix.presentation.utils

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import ch.evdenix.R
import ch.evdenix.presentation.service.accessibility.AccessibilityProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey

fun ViewPager2.showSideItemsRes(
    @DimenRes marginRes: Int,
    @DimenRes offsetRes: Int,
) {
    // getDimensionPixelSize turns both dimensions into whole pixels before they reach
    // showSideItemsPx.
    val res = context.resources
    showSideItemsPx(
        marginPx = res.getDimensionPixelSize(marginRes),
        offsetPx = res.getDimensionPixelSize(offsetRes)
    )
}

fun ViewPager2.showSideItemsDp(
    marginDp: Float,
    offsetDp: Float,
) {
    val res = context.resources
    showSideItemsPx(
        marginPx = ViewUtils.dpToPx(res, marginDp),
        offsetPx = ViewUtils.dpToPx(res, offsetDp)
    )
}

/**
 * Turning off clipping on the pager and on its inner RecyclerView lets neighbouring pages draw
 * into the side padding, and an offscreen limit of three keeps those pages laid out so there is
 * something to draw.
 */
fun ViewPager2.showSideItemsPx(
    marginPx: Int,
    offsetPx: Int,
) {
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3

    // Each side gets margin plus offset: a margin of 16 px and an offset of 24 px give 40 px of
    // padding left and right, so the current page is 80 px narrower and its neighbours show in the
    // gaps.
    val offset = marginPx + offsetPx

    (getChildAt(0) as RecyclerView).apply {
        clipChildren = false
        clipToPadding = false
        setPadding(offset, 0, offset, 0)
    }
}

fun ImageView.setImageUriFun(urlFun: Context.() -> String) {
    setImageUri(urlFun(context))
}

fun ImageView.setImageUriFun(urlFun: () -> String) {
    setImageUri(urlFun())
}

/**
 * A null uri only clears the image. Otherwise the old drawable is cleared first so it isn't shown
 * while Glide loads. Strings that URLUtil accepts as URLs are loaded as they are, and anything
 * else is parsed into a Uri and loaded with a fixed ObjectKey signature, which Glide adds to its
 * cache key.
 */
fun ImageView.setImageUri(uri: String?) {
    if (uri != null) {
        this.setImageDrawable(null)
        if (URLUtil.isValidUrl(uri)) {
            Glide.with(this)
                .load(uri)
                .into(this)
        } else {
            Glide.with(this)
                .load(Uri.parse(uri))
                .signature(ObjectKey(5000576))
                .into(this)
        }
    } else {
        this.setImageDrawable(null)
    }
}

fun TextView.setTextFun(textFun: () -> CharSequence?) {
    text = textFun()
}

fun TextView.setTextFun(textFun: Context.() -> CharSequence?) {
    text = textFun(context)
}

/**
 * Null or empty text hides the view with goneOrInvisible, which is GONE by default; passing
 * View.INVISIBLE keeps the view's space in the layout.
 */
fun TextView.setTextAndVisibility(text: CharSequence?, goneOrInvisible: Int = View.GONE) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) goneOrInvisible else View.VISIBLE
}

/**
 * The result is true whenever the lambda returned non-null, including an empty string, which
 * setTextAndVisibility still hides.
 */
fun TextView.setTextAndVisibilityFun(textFun: Context.() -> CharSequence?): Boolean {
    val text = textFun(context)
    setTextAndVisibility(text)
    return text != null
}

fun TextView.setTextAndVisibilityFun(textFun: () -> CharSequence?) {
    val text = textFun()
    setTextAndVisibility(text)
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ResourcesCompat.getColor(resources, colorRes, null))
}

fun TextView.setHintColorRes(@ColorRes colorRes: Int) {
    setHintTextColor(ResourcesCompat.getColor(resources, colorRes, null))
}

fun ImageView.setImageTintResFun(colorResFun: Context.() -> Int?) {
    setImageTintRes(colorResFun.invoke(context))
}

/**
 * A null id removes any image tint instead of resolving a color.
 */
fun ImageView.setImageTintRes(@ColorRes colorResId: Int?) {
    if (colorResId != null) {
        imageTintList = ColorStateList.valueOf(
            ResourcesCompat.getColor(resources, colorResId, null)
        )
    } else {
        imageTintList = null
    }
}

/**
 * A null id removes the tint from the compound drawables; otherwise one solid color is applied to
 * all of them.
 */
fun TextView.setDrawableTintRes(@ColorRes colorResId: Int?) {
    if (colorResId != null) {
        TextViewCompat.setCompoundDrawableTintList(
            this,
            ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, colorResId, null)
            )
        )
    } else {
        TextViewCompat.setCompoundDrawableTintList(
            this,
            null
        )
    }
}

fun View.setBackgroundTintRes(@ColorRes colorResId: Int) {
    backgroundTintList = ColorStateList.valueOf(
        ResourcesCompat.getColor(resources, colorResId, null)
    )
}

/**
 * The lambda returns a color value, not a resource id; null removes the background drawable
 * entirely rather than painting a transparent color.
 */
fun View.setBgColorFun(colorFun: Context.() -> Int?) {
    val color = colorFun(context)
    if (color != null) {
        setBackgroundColor(color)
    } else {
        background = null
    }
}

/**
 * A null id clears the foreground; otherwise the drawable is resolved without a theme.
 */
fun View.setForegroundRes(drawableRes: Int?) {
    foreground = drawableRes?.let {
        ResourcesCompat.getDrawable(resources, it, null)
    }
}

fun TextView.setDrawableStart(@DrawableRes drawableRes: Int?) {
    ViewUtils.setDrawableStart(this, drawableRes)
}

fun TextView.setDrawableEnd(@DrawableRes drawableRes: Int?) {
    ViewUtils.setDrawableEnd(this, drawableRes)
}

fun View.setPaddingHorizontalDp(paddingDp: Float) {
    ViewUtils.setPaddingHorizontalDp(this, paddingDp)
}

fun View.setPaddingBottomDp(paddingDp: Float) {
    ViewUtils.setPaddingBottomDp(this, paddingDp)
}

fun View.setPaddingBottomPx(paddingPx: Int) {
    ViewUtils.setPaddingBottomPx(this, paddingPx)
}

fun View.setPaddingHorizontalPx(paddingLeftPx: Int?, paddingRightPx: Int?) {
    ViewUtils.setPaddingHorizontalPx(this, paddingLeftPx, paddingRightPx)
}

fun View.setMarginBottomDp(marginDp: Float) {
    setMarginBottomPx(ViewUtils.dpToPx(resources, marginDp))
}

/**
 * layoutParams must be a MarginLayoutParams or the cast throws. Reassigning layoutParams to itself
 * makes the view request a new layout, and this is skipped when the margin already matches, so
 * repeated binds with the same value cause no extra layout pass.
 */
fun View.setMarginBottomPx(marginPx: Int) {
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    if (marginLayoutParams.bottomMargin != marginPx) {
        marginLayoutParams.bottomMargin = marginPx
        layoutParams = layoutParams
    }
}

fun View.setMarginStartPx(marginPx: Int) {
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    if (marginLayoutParams.marginStart != marginPx) {
        marginLayoutParams.marginStart = marginPx
        layoutParams = layoutParams
    }
}

fun View.setMarginEndPx(marginPx: Int) {
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    if (marginLayoutParams.marginEnd != marginPx) {
        marginLayoutParams.marginEnd = marginPx
        layoutParams = layoutParams
    }
}

/**
 * The same change-then-reassign pattern applies to the width; layoutParams must be non-null, as it
 * is once the view has a parent.
 */
fun View.setWidthPx(widthPx: Int) {
    val params = layoutParams
    if (params.width != widthPx) {
        params.width = widthPx
        layoutParams = layoutParams
    }
}

fun View.setHeightDp(heightDp: Float) {
    setHeightPx(ViewUtils.dpToPx(resources, heightDp))
}

fun View.setHeightPx(heightPx: Int) {
    val params = layoutParams
    if (params.height != heightPx) {
        params.height = heightPx
        layoutParams = layoutParams
    }
}

fun View.setHeightWrapContent() {
    val params = layoutParams
    if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = layoutParams
    }
}

/**
 * Disabled views are also dimmed to 70% opacity.
 */
fun View.enabledAndAlpha(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.7f
}

/**
 * A false value maps to GONE, which removes the view from layout, unlike visibleOrInvisible.
 */
fun View.visibleOrGone(visible: Boolean) {
    isVisible = visible
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun <T : ViewGroup> View.passRippleHotspotToParentForeground(parentClazz: Class<T>) {
    ViewUtils.passRippleHotspotToParentForeground(this, parentClazz)
}

fun View.setDescriptionFun(textFun: Context.() -> CharSequence?) {
    setDescriptionFun(fun(): CharSequence? =
        textFun(context)
    )
}

/**
 * The lambda runs on every call, but the description is updated only when its value changed. If
 * playDescriptionAfterUpdate stamped a click within the last 500 ms, an announcement is posted.
 * For example, a click at 1000 ms and an update at 1300 ms meet 1500 > 1300 and announce, while an
 * update at 1600 ms does not.
 */
fun View.setDescriptionFun(textFun: () -> CharSequence?) {
    val text: CharSequence? = textFun()

    if (text != contentDescription) {
        contentDescription = text

        // Find if that view was just pressed.
        // AccessibilityService won't read if contentDescription will change after view was pressed.

        val descriptionClickTime = getTag(R.id.description_click_time) as Long?
        if (descriptionClickTime != null &&
            descriptionClickTime + 500 > System.currentTimeMillis()
        ) {

            // Wait layout to update description
            post {
                sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_ANNOUNCEMENT
                )
            }
        }
    }
}

/**
 * Call this in the click handler before the description changes; it stores the time that
 * setDescriptionFun compares against its 500 ms window.
 */
fun View.playDescriptionAfterUpdate() {
    setTag(R.id.description_click_time, System.currentTimeMillis())
}

/**
 * Does nothing unless AccessibilityProvider.voiceEnabled is set. sendAccessibilityEventUnchecked
 * skips the framework's check of whether accessibility is on, so the announcement carrying the
 * message is dispatched from this view directly.
 */
fun View.playAccessibilityMessage(message: String) {
    if (!AccessibilityProvider.voiceEnabled) return

    val event = AccessibilityEvent.obtain()
    event?.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
    event?.className = javaClass.name
    event?.packageName = context.packageName
    event?.text?.add(message)

    sendAccessibilityEventUnchecked(event)
}

/**
 * Walks up the parent chain recursively and stops at a parent that is not a View, such as the view
 * root; a view does not count as a child of itself.
 */
fun View.isChildOf(ancestor: View): Boolean {
    return when (val parent = parent) {
        null -> false
        ancestor -> true
        else -> parent is View && parent.isChildOf(ancestor)
    }
}

/**
 * Depth-first preorder search: the view is checked before its children, and the children are
 * checked in index order, so the first focused view found wins. An empty ViewGroup gives the empty
 * range 0..-1.
 */
fun View.findAccessibilityFocus(): View? {
    // Is this view focused?
    if (isAccessibilityFocused) return this
    // Does this view have children?
    if (this is ViewGroup) {
        // Loop through children and determine if any of them are accessibility focused
        for (i in 0..childCount - 1) {
            val view: View? = getChildAt(i).findAccessibilityFocus()
            if (view != null) {
                return view
            }
        }
    }

    // No accessibility focused view in this subtree
    return null
}

/**
 * The focus event is sent only when pos is non-negative and a view holder is currently laid out
 * for that adapter position.
 */
fun RecyclerView.focusChild(pos: Int): View? {
    if (pos >= 0) {
        findViewHolderForAdapterPosition(pos)?.itemView?.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }
    return null
}

fun View.hapticFeedback() {
    context.hapticFeedback()
}

/**
 * Does nothing on devices without a vibrator. From Q on it plays the predefined click effect, from
 * O a 200 ms one-shot at default amplitude, and before O the plain 200 ms vibrate call.
 */
fun Context.hapticFeedback() {
    (this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).apply {
        if (hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrate(200)
            }
        }
    }
}
