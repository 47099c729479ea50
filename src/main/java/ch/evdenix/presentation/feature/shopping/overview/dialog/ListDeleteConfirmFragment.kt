/*
 * Shows a full-screen confirmation before a shopping list is deleted. The companion show() stacks
 * it over the nested content container and passes the list id as an argument. Confirming calls
 * back() and then publishes a fragment result under key "shopping" carrying that id as
 * "deleteListId". Tapping the backdrop or cancel only calls back(). The view binding exists only
 * between onCreateView and onDestroyView.
 */
package ch.evdenix.presentation.feature.shopping.overview.dialog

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

class ListDeleteConfirmFragment : BaseFragment() {

    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView, so
     * only use it while the view exists.
     */
    private val binding: FragmentConfirmBinding
        get() = _binding!!
    private var _binding: FragmentConfirmBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnClickListener { back() }
        binding.title.setText(R.string.shoppingList_deleteConfirmation_title)
        binding.description.setText(R.string.shoppingList_deleteConfirmation_description)

        binding.confirmPrimaryContainer.visibleOrGone(true)
        binding.confirmPrimaryButton.setText(R.string.shoppingList_deleteConfirmation_confirm)
        // back() runs even without an id argument, but the result is only sent when the id is
        // present, so the listener hears nothing in that case.
        binding.confirmPrimaryButton.setOnClickListener {
            back()
            arguments?.getString(ARG_LIST_ID)?.let { listId ->
                setFragmentResult(
                    "shopping",
                    bundleOf("deleteListId" to listId)
                )
            }
        }

        // The secondary action is hidden, so the dialog offers only the primary confirm and the
        // cancel button.
        binding.confirmSecondaryContainer.visibleOrGone(false)
        binding.cancelButton.setText(R.string.shoppingList_deleteConfirmation_cancel)
        binding.cancelButton.setOnClickListener { back() }
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the fragment from holding a destroyed view while it stays
        // on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun animationType(): AnimationType = AnimationType.FADE

    // # --------- Helper & Constants

    companion object {

        private const val ARG_LIST_ID = "listId"

        /**
         * The transaction is added to the back stack, so system back removes this dialog like the
         * in-dialog buttons do.
         */
        fun show(manager: FragmentManager, listId: String) {
            val args = Bundle()
            args.putString(ARG_LIST_ID, listId)

            val fragment = ListDeleteConfirmFragment()
            fragment.arguments = args

            val ft = manager.beginTransaction()
            ft.add(R.id.content_nested, fragment)
            ft.show(fragment)
            ft.addToBackStack("delete_conformation")
            ft.commit()
        }
    }
}
