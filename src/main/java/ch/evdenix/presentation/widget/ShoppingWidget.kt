/*
 * Shows a price area and a count stepper that swap places. Tapping the count or the plus or minus
 * button activates the counter, which fades out the price and info and slides the counter in. A
 * runnable on the main-thread handler deactivates it again after three seconds. Focus in the count
 * field cancels that timer, and losing focus restarts it. Taps do not change the count here: they
 * go to the Listener, and a new value arrives through setCount, which refreshes the text, the
 * button state and the layout.
 */
package ch.evdenix.presentation.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ch.evdenix.R
import ch.evdenix.databinding.WidgetShoppingBinding
import ch.evdenix.presentation.service.accessibility.AccessibilityProvider
import ch.evdenix.presentation.utils.KeyboardHelper
import ch.evdenix.presentation.utils.hapticFeedback
import ch.evdenix.presentation.utils.playAccessibilityMessage
import ch.evdenix.presentation.utils.playDescriptionAfterUpdate
import ch.evdenix.presentation.utils.setHeightDp
import ch.evdenix.presentation.utils.setTextAndVisibility

class ShoppingWidget(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        private const val AUTO_HIDE_DELAY = 3000L
        private const val ANIMATION_DURATION = 300L
    }

    /**
     * Callbacks for the host. A tap on plus or minus does not change count inside the widget; only
     * setCount does.
     */
    interface Listener {
        fun onCountDecreaseClicked()
        fun onCountIncreaseClicked()
        fun onCountTextChanged(text: String)
        fun onCountEditFinished(text: String)
    }

    private val binding: WidgetShoppingBinding
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null
    /**
     * True while the stepper is shown instead of the price. It is changed only by
     * activateCounterIfNeeded and deactivateCounter, and each change is followed by updateUi.
     */
    private var counterActivated = false
    /**
     * Time of the last plus or minus tap; setTextIfPossible speaks the new count only within 500
     * ms of it.
     */
    private var clickTimestamp: Long = 0
    private var count: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetShoppingBinding.inflate(inflater, this, true)

        binding.countEdit.setListener {
            listener?.onCountTextChanged(it)
        }

        // Focus drives the auto-hide timer: the counter must stay visible while the user types,
        // and leaving the field reports the final text before the timer restarts.
        binding.countEdit.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus) {
                listener?.onCountEditFinished(binding.countEdit.getTextString())

                startAutoHideCounter() // Edit finished -> start counting down auto hide time
            } else {
                disableAutoHideCounter() // User input -> stop counting down auto hide time
            }
        }

        // Done closes the field and hides the counter at once by running the deactivation runnable
        // directly instead of waiting for the delay.
        binding.countEdit.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.countEdit.clearFocus()
                KeyboardHelper.hideKeyboard(binding.countEdit)
                deactivateCounter.run()
                return@setOnEditorActionListener true
            }
            false
        }

        // The timestamp is set before the listener is notified, so a setCount made synchronously
        // by the listener is still within the announce window.
        binding.countDecrease.setOnClickListener {
            binding.countDecrease.hapticFeedback()
            binding.countEdit.clearFocus()
            KeyboardHelper.hideKeyboard(binding.countEdit)
            clickTimestamp = System.currentTimeMillis()
            listener?.onCountDecreaseClicked()
            activateCounterIfNeeded()
            startAutoHideCounter()
        }
        binding.countIncrease.setOnClickListener {
            binding.countIncrease.hapticFeedback()
            binding.countEdit.clearFocus()
            KeyboardHelper.hideKeyboard(binding.countEdit)
            clickTimestamp = System.currentTimeMillis()
            listener?.onCountIncreaseClicked()
            activateCounterIfNeeded()
            startAutoHideCounter()
            playDescriptionAfterUpdate()
        }
        binding.countText.setOnClickListener {
            binding.countDecrease.hapticFeedback()
            activateCounterIfNeeded()
            startAutoHideCounter() // User wants to change count -> start counting down auto hide time
        }

        if (AccessibilityProvider.voiceEnabled) {
            binding.countEdit.setHint(R.string.accessibility_shoppingCountPanel_inputHint)
        } else {
            binding.countEdit.hint = null
        }
    }

    /**
     * States are re-applied without animation after a resize, because the hidden counter's slide
     * offset depends on its measured width.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // post in order to wait for the layout
        post {
            updateUi(false)
        }
    }

    /**
     * Posted to the price view so the update runs after any pending layout; stopperOnly is passed
     * through unchanged.
     */
    fun updatePriceData(uiModel: PriceUiModel?, stopperOnly: Boolean = false) {
        with(binding.price) {
            post { updateData(uiModel, stopperOnly) }
        }
    }

    fun updatePriceInfo(value: CharSequence?) {
        binding.info.setTextAndVisibility(value)
    }

    fun setPriceInfoHeight(height: Float) {
        with(binding.info) {
            setHeightDp(height)
        }
    }

    fun setPriceConfig(size: Float, layoutFixSize: Boolean? = null, spMode: Boolean = false) {
        binding.price.updateConfig(size, layoutFixSize, spMode)
    }

    fun setCountListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Entry point for count values: stores the count, updates the edit field, enables minus only
     * above zero and re-applies visibility with animation.
     */
    fun setCount(count: Int) {
        this.count = count
        setTextIfPossible(count.toString())
        updateButtonsState()
        updateUi()
    }

    /**
     * The widget's focus is the count field's focus, so callers query and clear the typing state
     * through it.
     */
    override fun hasFocus(): Boolean {
        return binding.countEdit.hasFocus()
    }

    override fun clearFocus() {
        binding.countEdit.clearFocus()
    }

    private fun setTextIfPossible(text: String?) {
        binding.countEdit.setTextIfPossible(text)

        // For count 3, "3" replaces $COUNT$ in the resource text. The message is spoken only when
        // voice is on, the field is not being edited and the last tap was under 500 ms ago, so
        // values pushed without a tap stay silent.
        if (AccessibilityProvider.voiceEnabled && !binding.countEdit.hasFocus()
            && clickTimestamp + 500 > System.currentTimeMillis() // speak only if the click is recent
        ) {
            if (text != null && !text.isBlank()) {
                val msg = resources.getString(R.string.accessibility_shoppingCount).replace("\$COUNT\$", text)
                playAccessibilityMessage(msg)
            }
        }
    }

    private fun updateButtonsState() {
        binding.countDecrease.isEnabled = count > 0
    }

    /**
     * Held as a single instance so removeCallbacks can find and cancel the pending post.
     */
    private val deactivateCounter = Runnable {
        counterActivated = false
        updateUi()
    }

    /**
     * Removing first keeps at most one pending deactivation, so each tap or edit restarts the full
     * three-second wait.
     */
    private fun startAutoHideCounter() {
        disableAutoHideCounter()
        handler.postDelayed(deactivateCounter, AUTO_HIDE_DELAY)
    }

    private fun disableAutoHideCounter() {
        handler.removeCallbacks(deactivateCounter)
    }

    /**
     * Derives each child's visibility from counterActivated and count; animatable false gives
     * zero-length animations, used after resizes. Views being hidden are set invisible or gone
     * only when their fade ends, and views being shown become visible as their fade starts.
     */
    private fun updateUi(animatable: Boolean = true) {
        with(binding) {
            // Info is faded out only if it is visible, so an already hidden info view is not
            // animated again.
            if (counterActivated && info.isVisible) {
                info.animate().alpha(0f).setDuration(if (animatable) ANIMATION_DURATION else 0)
                    .withEndAction { info.isInvisible = true }
                    .start()
            } else if (!counterActivated) {
                info.animate().alpha(1f).setDuration(if (animatable) ANIMATION_DURATION else 0)
                    .withStartAction { info.isVisible = true }
                    .start()
            }

            if (counterActivated) {
                price.animate().alpha(0f).setDuration(if (animatable) ANIMATION_DURATION else 0)
                    .withEndAction { price.isInvisible = true }
                    .start()
            } else {
                price.animate().alpha(1f).setDuration(if (animatable) ANIMATION_DURATION else 0)
                    .withStartAction { price.isVisible = true }
                    .start()
            }

            if (counterActivated) {
                counterContainer.animate().translationX(0f).alpha(1f).setDuration(if (animatable) ANIMATION_DURATION else 0)
                    .withStartAction { counterContainer.isVisible = true }
            } else {
                // The inactive counter slides right by 40% of its width while fading, for example
                // 50 px for a 125 px container, and then becomes gone.
                val shift = counterContainer.width * 0.4f
                counterContainer.animate().translationX(shift).alpha(0f).setDuration(if (animatable) ANIMATION_DURATION else 0)
                    .withEndAction { counterContainer.isGone = true }
            }

            countText.setText(count.toString())
            // The count label appears beside the price only when the counter is inactive and the
            // count is positive.
            if (counterActivated || count == 0) {
                countText.animate().alpha(0f).setDuration(if (animatable) ANIMATION_DURATION else 0)
                    .withEndAction { countText.isGone = true }
                    .start()
            } else {
                countText.animate().alpha(1f).setDuration(if (animatable) ANIMATION_DURATION else 0)
                    .withStartAction { countText.isVisible = true }
                    .start()
            }

            // Plus stays visible whenever the label is hidden, so with count 0 it remains tappable
            // while the counter is inactive.
            if (!counterActivated && count > 0) {
                countIncrease.animate().alpha(0f).setDuration(if (animatable) ANIMATION_DURATION else 0)
                    .withEndAction { countIncrease.isGone = true }
                    .start()
            } else {
                countIncrease.animate().alpha(1f).setDuration(if (animatable) ANIMATION_DURATION else 0)
                    .withStartAction { countIncrease.isVisible = true }
                    .start()
            }
        }
    }

    /**
     * The guard avoids restarting the fade animations on repeated taps.
     */
    private fun activateCounterIfNeeded() {
        if (!counterActivated) {
            counterActivated = true
            updateUi()
        }
    }
}
