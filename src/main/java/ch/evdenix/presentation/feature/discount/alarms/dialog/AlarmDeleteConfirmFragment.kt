/*
 * Shows a confirmation overlay for deleting an alarm. The show() call passes the alarm id in the
 * arguments and adds the fragment into content_nested. Confirming dismisses the overlay and
 * publishes the id under the result key "discount_alarms". Tapping the backdrop or cancel only
 * dismisses it.
 */
package ch.evdenix.presentation.feature.discount.alarms.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import ch.evdenix.R
import ch.evdenix.databinding.FragmentConfirmBinding
import ch.evdenix.presentation.base.BaseFragment
import ch.evdenix.presentation.utils.visibleOrGone

class AlarmDeleteConfirmFragment : BaseFragment() {
    companion object {
        fun show(manager: FragmentManager, alarmId: String) {
            val fragment = AlarmDeleteConfirmFragment().apply {
                // Storing the id in the arguments lets it survive fragment recreation, which a
                // constructor field would not.
                arguments = bundleOf("deleteId" to alarmId)
            }
            manager.beginTransaction().apply {
                add(R.id.content_nested, fragment)
                show(fragment)
                // The back-stack entry lets the back button undo this add transaction.
                addToBackStack("delete_conformation")
            }.commit()
        }
    }

    private var _binding: FragmentConfirmBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; any access outside that
     * window throws.
     */
    private val binding: FragmentConfirmBinding
        get() = _binding!!

    override fun animationType(): AnimationType = AnimationType.FADE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap anywhere on the root dismisses the overlay without sending a result.
        binding.root.setOnClickListener {
            back()
        }

        binding.title.setText(R.string.promotionsAlarms_deleteConfirmation_title)
        binding.description.setText(R.string.promotionsAlarms_deleteConfirmation_description)

        binding.confirmPrimaryContainer.visibleOrGone(true)
        binding.confirmPrimaryButton.setText(R.string.promotionsAlarms_deleteConfirmation_confirm)
        binding.confirmPrimaryButton.setOnClickListener {
            back()
            (arguments?.getString("deleteId"))?.let {
                setFragmentResult("discount_alarms", bundleOf("deleteId" to it))
            }
        }

        // Only one confirm action is offered, so the secondary container is hidden.
        binding.confirmSecondaryContainer.visibleOrGone(false)

        binding.cancelButton.setText(R.string.promotionsAlarms_deleteConfirmation_cancel)
        binding.cancelButton.setOnClickListener {
            back()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // itself may live on in the back stack.
        _binding = null
        super.onDestroyView()
    }
}
