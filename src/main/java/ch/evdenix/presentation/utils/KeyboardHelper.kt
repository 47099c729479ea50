/*
 * Shows and hides the soft keyboard through the InputMethodManager; showing needs the view that is
 * to take input, hiding needs any view attached to the window.
 */
package ch.evdenix.presentation.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

object KeyboardHelper {

    fun showKeyboard(context: Context?, view: View) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Does nothing while the fragment has no view.
     */
    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let(::hideKeyboard)
    }

    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
