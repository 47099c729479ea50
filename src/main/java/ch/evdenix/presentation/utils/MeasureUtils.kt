package ch.evdenix.presentation.utils

import android.view.View
import android.view.View.MeasureSpec

object MeasureUtils {

    /**
     * Whether the parent imposes an exact size.
     */
    fun fixSize(measureSpec: Int): Boolean = MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY

    /**
     * An exact spec for the size the view takes: the exact size, its content size capped by an
     * at-most size, or its content size when unspecified.
     */
    fun mapMeasure(measureSpec: Int, contentSize: Int): Int =
        MeasureSpec.makeMeasureSpec(View.resolveSize(contentSize, measureSpec), MeasureSpec.EXACTLY)
}
