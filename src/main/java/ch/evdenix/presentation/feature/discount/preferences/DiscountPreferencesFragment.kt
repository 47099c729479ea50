/*
 * Shows discount categories in a two-column grid where each tap toggles whether that category is
 * disabled. The view model is subscribed in onCreate and unsubscribed in onDestroy, so the
 * subscription lasts for the whole fragment rather than for each view. Screen data is observed
 * from onViewCreated to onDestroyView, and error events only between onStart and onStop. A tap
 * travels from the item binder through the adapter's listener back to this fragment, which asks
 * the view model to flip that category's flag.
 */
package ch.evdenix.presentation.feature.discount.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import ch.evdenix.databinding.FragmentDiscountPreferencesBinding
import ch.evdenix.presentation.base.BaseFragment
import ch.evdenix.presentation.feature.discount.preferences.model.DiscountPreferenceUiModel
import ch.evdenix.presentation.feature.discount.preferences.state.DiscountPreferencesScreenUiModel
import ch.evdenix.presentation.utils.RecyclerScrollProgress
import ch.evdenix.presentation.utils.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscountPreferencesFragment : BaseFragment(), DiscountPreferencesAdapter.Listener {

    // View binding
    private var _binding: FragmentDiscountPreferencesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentDiscountPreferencesBinding
        get() = _binding!!
    private val viewModel by viewModel<DiscountPreferencesViewModel>()
    private lateinit var adapter: DiscountPreferencesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so a recreated view reattaches the same adapter.
        adapter = DiscountPreferencesAdapter(this)
        // Paired with unsubscribe in onDestroy.
        viewModel.subscribe()
    }

    override fun onDestroy() {
        viewModel.unsubscribe()
        super.onDestroy()
    }

    override fun animationType(): AnimationType = AnimationType.SLIDE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached here because the fragment manager adds the returned root to the container
        // itself.
        _binding = FragmentDiscountPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back button
        binding.backLabel.setOnClickListener { back() }

        // Scroll view
        binding.scrollView.setOnScrollChangeListener(
            RecyclerScrollProgress.bgAlpha(binding.topInset, binding.topShadow)
        )

        // Recycler view
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter

        // View model live data
        viewModel.screenData.observe(viewLifecycleOwner) { render(it) }
    }

    override fun onDestroyView() {
        // Removed explicitly before the binding is dropped, so no further render call reaches a
        // cleared binding.
        viewModel.screenData.removeObservers(viewLifecycleOwner)
        // Detaching unregisters the RecyclerView from the adapter, which outlives the view, so the
        // adapter stops referencing the destroyed view.
        binding.recyclerView.adapter = null
        // The cast picks the NestedScrollView overload; a bare null would match both it and View's
        // overload.
        binding.scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start and removed on every stop, so errors are shown only while the
        // fragment is started and observers don't pile up across restarts.
        viewModel.errorEvent.observe(viewLifecycleOwner) { showError(it) }
    }

    override fun onStop() {
        viewModel.errorEvent.removeObservers(viewLifecycleOwner)
        super.onStop()
    }

    // =================================================================================================================
    // General
    // =================================================================================================================

    private fun render(uiModel: DiscountPreferencesScreenUiModel) {
        // Progress
        binding.progress.visibleOrGone(uiModel.progress)
        // Recycler
        adapter.setData(uiModel.items)
    }

    // =================================================================================================================
    // Listener
    // =================================================================================================================

    override fun onDiscountCategoryClicked(uiModel: DiscountPreferenceUiModel) {
        // Sends the inverse of the current flag, so an item with disabled() true is requested as
        // false, and the reverse.
        viewModel.updateDisabled(uiModel.id(), !uiModel.disabled())
    }
}
