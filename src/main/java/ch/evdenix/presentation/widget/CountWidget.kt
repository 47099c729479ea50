/*
 * A counter control made of a text field and decrease and increase buttons, forwarding text
 * changes, finished edits and button clicks to the one Listener set through setListener; events
 * while none is set are dropped. The three constructors inflate the same layout and wire the same
 * handlers. Each click stores clickTimestamp, which setTextIfPossible reads to announce the new
 * count by voice accessibility when it arrives within half a second. Focus queries and clearing go
 * to the inner field.
 */
package ch.evdenix.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import ch.evdenix.R
import ch.evdenix.databinding.WidgetCountBinding
import ch.evdenix.presentation.service.accessibility.AccessibilityProvider
import ch.evdenix.presentation.utils.KeyboardHelper
import ch.evdenix.presentation.utils.playAccessibilityMessage
import ch.evdenix.presentation.utils.setBackgroundTintRes
import ch.evdenix.presentation.utils.setHintColorRes
import ch.evdenix.presentation.utils.setImageTintRes
import ch.evdenix.presentation.utils.setTextColorRes

class CountWidget : FrameLayout {

    private val binding: WidgetCountBinding
    private var listener: Listener? = null
    /**
     * Time in ms of the last decrease or increase click; at 0 no announcement can happen before
     * the first click.
     */
    private var clickTimestamp: Long = 0

    constructor(context: Context) : super(context) {
        binding = WidgetCountBinding.inflate(LayoutInflater.from(context), this, true)

        binding.countEdit.setListener { text ->
            listener?.onCountTextChanged(text)
        }
        // Losing focus counts as the end of an edit and reports the field's current text.
        binding.countEdit.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                listener?.onCountEditFinished(binding.countEdit.getTextString())
            }
        }
        // Done clears focus, which through the focus listener reports onCountEditFinished, then
        // hides the keyboard; true marks the action handled, while other actions return false and
        // keep default handling.
        binding.countEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.countEdit.clearFocus()
                KeyboardHelper.hideKeyboard(binding.countEdit)
                true
            } else {
                false
            }
        }
        // Focus is cleared first, so a pending edit reaches onCountEditFinished before the click
        // callback; the timestamp is set before the callback so a count it pushes back through
        // setTextIfPossible falls inside the announcement window.
        binding.countDecrease.setOnClickListener {
            binding.countEdit.clearFocus()
            KeyboardHelper.hideKeyboard(binding.countEdit)
            clickTimestamp = System.currentTimeMillis()
            listener?.onCountDecreaseClicked()
        }
        binding.countIncrease.setOnClickListener {
            binding.countEdit.clearFocus()
            KeyboardHelper.hideKeyboard(binding.countEdit)
            clickTimestamp = System.currentTimeMillis()
            listener?.onCountIncreaseClicked()
        }
        // The hint is chosen once here, so a later change of voiceEnabled does not update it.
        if (AccessibilityProvider.voiceEnabled) {
            binding.countEdit.setHint(R.string.accessibility_shoppingCountPanel_inputHint)
        } else {
            binding.countEdit.setHint(null)
        }
    }

    /**
     * Same wiring as the one-argument constructor, with attributes from the layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetCountBinding.inflate(LayoutInflater.from(context), this, true)

        binding.countEdit.setListener { text ->
            listener?.onCountTextChanged(text)
        }
        binding.countEdit.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                listener?.onCountEditFinished(binding.countEdit.getTextString())
            }
        }
        binding.countEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.countEdit.clearFocus()
                KeyboardHelper.hideKeyboard(binding.countEdit)
                true
            } else {
                false
            }
        }
        binding.countDecrease.setOnClickListener {
            binding.countEdit.clearFocus()
            KeyboardHelper.hideKeyboard(binding.countEdit)
            clickTimestamp = System.currentTimeMillis()
            listener?.onCountDecreaseClicked()
        }
        binding.countIncrease.setOnClickListener {
            binding.countEdit.clearFocus()
            KeyboardHelper.hideKeyboard(binding.countEdit)
            clickTimestamp = System.currentTimeMillis()
            listener?.onCountIncreaseClicked()
        }
        if (AccessibilityProvider.voiceEnabled) {
            binding.countEdit.setHint(R.string.accessibility_shoppingCountPanel_inputHint)
        } else {
            binding.countEdit.setHint(null)
        }
    }

    /**
     * Same wiring again, also passing the default style attribute to FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WidgetCountBinding.inflate(LayoutInflater.from(context), this, true)

        binding.countEdit.setListener { text ->
            listener?.onCountTextChanged(text)
        }
        binding.countEdit.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                listener?.onCountEditFinished(binding.countEdit.getTextString())
            }
        }
        binding.countEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.countEdit.clearFocus()
                KeyboardHelper.hideKeyboard(binding.countEdit)
                true
            } else {
                false
            }
        }
        binding.countDecrease.setOnClickListener {
            binding.countEdit.clearFocus()
            KeyboardHelper.hideKeyboard(binding.countEdit)
            clickTimestamp = System.currentTimeMillis()
            listener?.onCountDecreaseClicked()
        }
        binding.countIncrease.setOnClickListener {
            binding.countEdit.clearFocus()
            KeyboardHelper.hideKeyboard(binding.countEdit)
            clickTimestamp = System.currentTimeMillis()
            listener?.onCountIncreaseClicked()
        }
        if (AccessibilityProvider.voiceEnabled) {
            binding.countEdit.setHint(R.string.accessibility_shoppingCountPanel_inputHint)
        } else {
            binding.countEdit.setHint(null)
        }
    }

    /**
     * Applies either the primary or the image button color set to the background, hint, text and
     * both button icons; the hint uses the background color resource.
     */
    fun setPrimary(primary: Boolean) {
        if (primary) {
            binding.root.setBackgroundTintRes(R.color.button_primary_background)
            binding.countEdit.setHintColorRes(R.color.button_primary_background)
            binding.countEdit.setTextColorRes(R.color.button_primary_text)
            binding.countDecrease.setImageTintRes(R.color.button_primary_text)
            binding.countIncrease.setImageTintRes(R.color.button_primary_text)
        } else {
            binding.root.setBackgroundTintRes(R.color.button_image_background)
            binding.countEdit.setHintColorRes(R.color.button_image_background)
            binding.countEdit.setTextColorRes(R.color.button_image_text)
            binding.countDecrease.setImageTintRes(R.color.button_image_text)
            binding.countIncrease.setImageTintRes(R.color.button_image_text)
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setTextIfPossible(text: String?) {
        binding.countEdit.setTextIfPossible(text)

        // Announce the new count for voice accessibility shortly after a decrease/increase click
        if (AccessibilityProvider.voiceEnabled && !binding.countEdit.hasFocus() && clickTimestamp + 500 > System.currentTimeMillis() && !text.isNullOrBlank()) {
            // Announces only when the field lacks focus, text is not blank and a click happened
            // under 500 ms ago: a click at t=1000 and this call at t=1300 pass since 1500 > 1300,
            // while a call at t=1600 does not.
            val stringTemplate = resources.getString(R.string.accessibility_shoppingCount)
            // The $COUNT$ placeholder in the template is replaced by the text, which is known
            // non-null after the isNullOrBlank check.
            val string = stringTemplate.replace("\$COUNT\$", text)
            playAccessibilityMessage(string)
        }
    }

    /**
     * Reports the inner field's focus, so callers learn whether the user is editing the count.
     */
    override fun hasFocus(): Boolean {
        return binding.countEdit.hasFocus()
    }

    override fun clearFocus() {
        binding.countEdit.clearFocus()
    }

    /**
     * onCountTextChanged fires per text change and onCountEditFinished on focus loss; the two
     * click callbacks come after focus has been cleared.
     */
    interface Listener {
        fun onCountTextChanged(text: String)
        fun onCountEditFinished(text: String)
        fun onCountDecreaseClicked()
        fun onCountIncreaseClicked()
    }

}
