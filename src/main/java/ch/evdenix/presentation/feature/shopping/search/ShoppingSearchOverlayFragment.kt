/*
 * A search overlay for one shopping list. It passes the list id to the view model for the whole
 * fragment lifetime, sends each edit of the search field to the view model, and shows the
 * `screenData` items in a RecyclerView through the adapter. A tap on an item opens its regular
 * link and a long press opens its preview link. Focus and keyboard state are saved in `onPause`
 * and restored in `onResume`. The overlay closes when the empty field loses focus, when the
 * outside area is tapped, or when the view model sends `closeEvent`.
 */
package ch.evdenix.presentation.feature.shopping.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import ch.evdenix.R
import ch.evdenix.databinding.FragmentSearchBinding
import ch.evdenix.presentation.base.BaseFragment
import ch.evdenix.presentation.feature.shopping.search.model.SearchCustomUiModel
import ch.evdenix.presentation.feature.shopping.search.model.SearchDiscountUiModel
import ch.evdenix.presentation.feature.shopping.search.model.SearchFreeTextUiModel
import ch.evdenix.presentation.feature.shopping.search.state.ShoppingSearchScreenUiModel
import ch.evdenix.presentation.utils.KeyboardHelper
import ch.evdenix.presentation.utils.setDrawableStart
import ch.evdenix.presentation.utils.visibleOrInvisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShoppingSearchOverlayFragment : BaseFragment(), ShoppingSearchAdapter.Listener {

    private val viewModel by viewModel<ShoppingSearchViewModel>()
    private var bindingVar: FragmentSearchBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any read outside that window throws.
     */
    private val binding get() = bindingVar!!
    private lateinit var adapter: ShoppingSearchAdapter
    /**
     * Starts true so the first resume focuses the field and opens the keyboard; after that it
     * holds whether the field had focus at the last pause.
     */
    private var focused = true

    companion object {

        /**
         * Returning null for a missing id means `onCreate` can never run without the "listId"
         * argument that it reads with !!.
         */
        fun newInstance(listId: String?): ShoppingSearchOverlayFragment? {
            if (listId == null) return null

            val args = Bundle()
            args.putString("listId", listId)

            val fragment = ShoppingSearchOverlayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter lives as long as the fragment, not the view, so a recreated view reuses it.
        adapter = ShoppingSearchAdapter(this)

        // Paired with `unsubscribe` in `onDestroy`, so the subscription survives view recreation.
        viewModel.subscribe(requireArguments().getString("listId")!!)
    }

    override fun onDestroy() {
        viewModel.unsubscribe()
        super.onDestroy()
    }

    override fun animationType() = AnimationType.FADE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingVar = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clickable.setOnClickListener {
            back()
        }

        binding.recycler.setOnClickListener {
            back()
        }

        // While the field has focus, a tap clears the text; otherwise it closes the overlay.
        binding.searchClear.setOnClickListener {
            if (binding.searchField.hasFocus()) {
                binding.searchField.setText("")
            } else {
                back()
            }
        }

        binding.searchField.setDrawableStart(R.drawable.ic_plus_24)
        binding.searchField.hint = getString(R.string.shoppingSearch_fieldHint)
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Invisible keeps the button's space, so the field does not shift when the last
                // character is deleted.
                binding.searchClear.visibleOrInvisible((s?.length ?: 0) > 0)

                viewModel.updateText(s.toString())
            }
        })

        // Search only drops focus and hides the keyboard. If the field is empty at that moment,
        // the focus listener then closes the overlay.
        binding.searchField.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    binding.searchField.clearFocus()
                    KeyboardHelper.hideKeyboard(this)
                    true
                }
                else -> false
            }
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // Observed per view lifecycle, so a recreated view gets a fresh observer that renders into
        // its own binding.
        viewModel.screenData.observe(viewLifecycleOwner, { model -> render(model) })
    }

    override fun onDestroyView() {
        viewModel.screenData.removeObservers(viewLifecycleOwner)

        // The adapter outlives the view, so it is detached before the binding is dropped.
        binding.recycler.adapter = null

        bindingVar = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Only restores the keyboard if the field had focus when the fragment was paused.
        if (focused) {
            binding.searchField.requestFocus()

            KeyboardHelper.showKeyboard(context, binding.searchField)
        }

        // Leaving the empty search field closes the overlay
        binding.searchField.onFocusChangeListener = object : View.OnFocusChangeListener {

            // Typed text keeps the overlay open when focus moves. For example, with "milk"
            // entered, focus loss does nothing.
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    if (binding.searchField.editableText.isEmpty()) {
                        back()
                    }
                }
            }
        }

        // `closeEvent` is observed only between resume and pause.
        viewModel.closeEvent.observe(viewLifecycleOwner, { back() })
    }

    override fun onPause() {
        viewModel.closeEvent.removeObservers(viewLifecycleOwner)

        // Must be read before `clearFocus` below, or it would always be false.
        focused = binding.searchField.hasFocus()
        // The listener is removed before focus is cleared, so pausing with an empty field does not
        // close the overlay.
        binding.searchField.onFocusChangeListener = null
        binding.searchField.clearFocus()

        KeyboardHelper.hideKeyboard(this)

        super.onPause()
    }

    /**
     * Every fast click, for all three item types, follows the regular link; every long click
     * follows the preview link.
     */
    override fun onSearchItemFastClicked(uiModel: SearchDiscountUiModel) {
        navigate(uiModel.linkRegular())
    }

    override fun onSearchItemFastClicked(uiModel: SearchFreeTextUiModel) {
        navigate(uiModel.linkRegular())
    }

    override fun onSearchItemFastClicked(uiModel: SearchCustomUiModel) {
        navigate(uiModel.linkRegular())
    }

    override fun onSearchItemLongClicked(uiModel: SearchDiscountUiModel) {
        navigate(uiModel.linkPreview())
    }

    override fun onSearchItemLongClicked(uiModel: SearchFreeTextUiModel) {
        navigate(uiModel.linkPreview())
    }

    override fun onSearchItemLongClicked(uiModel: SearchCustomUiModel) {
        navigate(uiModel.linkPreview())
    }

    /**
     * Only the item list is rendered.
     */
    private fun render(uiModel: ShoppingSearchScreenUiModel) {
        adapter.setData(uiModel.items)
    }
}
