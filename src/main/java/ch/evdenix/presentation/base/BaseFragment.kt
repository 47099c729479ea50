package ch.evdenix.presentation.base

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import ch.evdenix.R
import ch.evdenix.presentation.MainActivity
import ch.evdenix.presentation.common.error.ErrorUiModel

/**
 * A page of MainActivity: it slides or fades in and out as animationType() says, closes itself
 * with back() and hands links to MainActivity.
 */
abstract class BaseFragment : Fragment() {

    enum class AnimationType { SLIDE, FADE }

    open fun animationType(): AnimationType = AnimationType.SLIDE

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val animation = when (animationType()) {
            AnimationType.SLIDE -> if (enter) R.anim.page_slide_in else R.anim.page_slide_out
            AnimationType.FADE -> if (enter) android.R.anim.fade_in else android.R.anim.fade_out
        }
        return AnimationUtils.loadAnimation(requireContext(), animation)
    }

    /**
     * Closes this page: pops the top entry of MainActivity's back stack (after this call returns).
     */
    fun back() {
        activity?.supportFragmentManager?.popBackStack()
    }

    fun navigate(link: String?) {
        (activity as? MainActivity)?.navigate(link)
    }

    fun showError(error: ErrorUiModel?) {
        error?.message(requireContext())?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }
}
