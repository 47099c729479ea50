package ch.evdenix.presentation.widget.edit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit field that reports the text the user types to one listener. Text set through
 * setTextIfPossible is not reported.
 */
class CallbackEditText : AppCompatEditText {

    private var listener: ((String) -> Unit)? = null
    private var settingText = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!settingText) listener?.invoke(s?.toString() ?: "")
            }
        })
    }

    fun setListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    fun getTextString(): String = text?.toString() ?: ""

    /**
     * Shows text unless the user is editing the field (it has focus); the cursor goes to the end.
     */
    fun setTextIfPossible(text: String?) {
        if (hasFocus() || getTextString() == (text ?: "")) return
        settingText = true
        setText(text)
        settingText = false
        setSelection(length())
    }
}
