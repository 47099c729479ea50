package ch.evdenix.presentation.utils

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Scroll listeners that follow the scroll progress: 0 at the top, 1 once the content has scrolled
 * by SCROLL_DISTANCE_DP or more.
 */
object RecyclerScrollProgress {

    private const val SCROLL_DISTANCE_DP = 32f

    /**
     * Fades the top bar's background and its shadow in as the content scrolls under them: their
     * alpha is the scroll progress.
     */
    fun bgAlpha(background: View, shadow: View) =
        NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
            val distancePx = ViewUtils.dpToPx(scrollView.resources, SCROLL_DISTANCE_DP)
            val progress = (scrollY.toFloat() / distancePx).coerceIn(0f, 1f)
            background.alpha = progress
            shadow.alpha = progress
        }
}
