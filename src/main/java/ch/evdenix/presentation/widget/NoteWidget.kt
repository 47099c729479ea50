/*
 * A note field with a live characters-left counter that forwards each text change to an optional
 * Listener. The counter shows maxLength minus the current text length and is recomputed on every
 * change, on setMaxLength and on setTextIfPossible; only setMaxLength also installs the matching
 * input filter. The three constructors repeat the same wiring.
 */
package ch.evdenix.presentation.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.annotation.StringRes
import ch.evdenix.databinding.WidgetNoteBinding
import ch.evdenix.presentation.utils.KeyboardHelper

class NoteWidget : FrameLayout {

    private val binding: WidgetNoteBinding
    private var listener: Listener? = null
    /**
     * Used for the counter until setMaxLength is called; on its own it installs no input filter.
     */
    private var maxLength: Int = 20

    constructor(context: Context) : super(context) {
        binding = WidgetNoteBinding.inflate(LayoutInflater.from(context), this, true)

        binding.noteEdit.setListener { text ->
            binding.noteCharsLeft.text = (maxLength - text.length).toString()
            listener?.onNoteTextChanged(text)
        }
        // Done clears focus and hides the keyboard; other actions return false and keep default
        // handling.
        binding.noteEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.noteEdit.clearFocus()
                KeyboardHelper.hideKeyboard(binding.noteEdit)
                true
            } else {
                false
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetNoteBinding.inflate(LayoutInflater.from(context), this, true)

        binding.noteEdit.setListener { text ->
            binding.noteCharsLeft.text = (maxLength - text.length).toString()
            listener?.onNoteTextChanged(text)
        }
        binding.noteEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.noteEdit.clearFocus()
                KeyboardHelper.hideKeyboard(binding.noteEdit)
                true
            } else {
                false
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WidgetNoteBinding.inflate(LayoutInflater.from(context), this, true)

        binding.noteEdit.setListener { text ->
            binding.noteCharsLeft.text = (maxLength - text.length).toString()
            listener?.onNoteTextChanged(text)
        }
        binding.noteEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.noteEdit.clearFocus()
                KeyboardHelper.hideKeyboard(binding.noteEdit)
                true
            } else {
                false
            }
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setMaxLength(length: Int) {
        maxLength = length
        // Assigning filters replaces any the field already had, leaving only this length limit.
        binding.noteEdit.filters = arrayOf(InputFilter.LengthFilter(length))
        // Recomputed at once so the counter reflects the new limit without waiting for a text
        // change.
        binding.noteCharsLeft.text = (length - binding.noteEdit.getTextString().length).toString()
    }

    fun setHint(@StringRes hintRes: Int) {
        binding.noteEdit.setHint(hintRes)
    }

    fun setTextIfPossible(text: String?) {
        binding.noteEdit.setTextIfPossible(text)
        // Reads the field's text back instead of using text, so the counter matches what the field
        // actually holds.
        binding.noteCharsLeft.text = (maxLength - binding.noteEdit.getTextString().length).toString()
    }

    /**
     * Focus state and clearFocus below both go to the inner field.
     */
    override fun hasFocus(): Boolean {
        return binding.noteEdit.hasFocus()
    }

    override fun clearFocus() {
        binding.noteEdit.clearFocus()
    }

    interface Listener {
        fun onNoteTextChanged(text: String)
    }

}
