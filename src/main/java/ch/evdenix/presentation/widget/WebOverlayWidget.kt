/*
 * An overlay with three states, hidden, progress and error, where each show method records the
 * state and sets which children are visible. The error view uses a looping Lottie animation,
 * picked for night or day mode at inflation, and its retry button forwards to the Listener.
 */
package ch.evdenix.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ch.evdenix.R
import ch.evdenix.databinding.WidgetWebOverlayBinding
import ch.evdenix.presentation.utils.nightMode
import ch.evdenix.presentation.utils.visibleOrGone
import com.airbnb.lottie.LottieDrawable

class WebOverlayWidget : FrameLayout {

    interface Listener {
        fun onRetryClicked()
    }

    /**
     * Read only by isError; visibility is set directly by each show method.
     */
    private enum class State { HIDDEN, PROGRESS, ERROR }

    private val binding: WidgetWebOverlayBinding
    private var listener: Listener? = null
    private var state: State = State.HIDDEN

    constructor(context: Context) : super(context) {
        binding = initLayout(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = initLayout(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = initLayout(this)
    }

    /**
     * Shared by all three constructors, so each creation path inflates the layout, attaches it to
     * this overlay and wires the retry button.
     */
    private fun initLayout(view: View): WidgetWebOverlayBinding {
        val inflater = LayoutInflater.from(context)
        val viewBinding = WidgetWebOverlayBinding.inflate(
            inflater, this, true
        )

        viewBinding.animation.setAnimation(
            if (nightMode(viewBinding.animation.context)) {
                R.raw.lottie_wine_order_error_night
            } else {
                R.raw.lottie_wine_order_error_default
            }
        )
        viewBinding.animation.repeatCount = LottieDrawable.INFINITE
        // Playback is posted to the view's message queue instead of starting during inflation.
        viewBinding.animation.post { viewBinding.animation.playAnimation() }

        viewBinding.retry.setOnClickListener {
            listener?.onRetryClicked()
        }

        return viewBinding
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun isError(): Boolean {
        return state == State.ERROR
    }

    /**
     * Progress shows only the spinner; the error parts are hidden in case the previous state was
     * ERROR.
     */
    fun showProgress() {
        state = State.PROGRESS

        binding.root.visibleOrGone(true)
        binding.animation.visibleOrGone(false)
        binding.message.visibleOrGone(false)
        binding.retry.visibleOrGone(false)
        binding.progress.visibleOrGone(true)
    }

    fun showError() {
        state = State.ERROR

        binding.root.visibleOrGone(true)
        binding.animation.visibleOrGone(true)
        binding.message.visibleOrGone(true)
        binding.retry.visibleOrGone(true)
        binding.progress.visibleOrGone(false)
    }

    /**
     * Only the root is hidden, so children keep their last visibility until the next show call
     * sets them again.
     */
    fun hide() {
        state = State.HIDDEN

        binding.root.visibleOrGone(false)
    }
}
