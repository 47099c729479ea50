/*
 * Renders one shopping list card in the overview list by showing or hiding its overlay, empty
 * state, buttons, progress indicators and saving display, and by passing its unchecked and checked
 * items to two nested grids. Each ViewHolder owns one adapter per grid, attaches them in onCreate
 * and detaches them in onDestroy. The Listener given to the binder receives the card's clicks and
 * is also handed to the nested item binders.
 */
package ch.evdenix.presentation.feature.shopping.overview.binder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.evdenix.databinding.ItemShoppingOverviewListDataBinding
import ch.evdenix.presentation.common.items.holder.LifecycleViewHolder
import ch.evdenix.presentation.feature.shopping.overview.model.ShoppingListDataUiModel
import ch.evdenix.presentation.utils.setTextFun
import ch.evdenix.presentation.utils.visibleOrGone
import ch.evdenix.presentation.widget.recycler.MultiDiffSyncAdapter
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

class ShoppingListDataViewBinder(
    private val listener: Listener
) : MultiTypeViewBinder<ShoppingListDataViewBinder.ViewHolder, ShoppingListDataUiModel> {

    override fun isValidModel(model: Any): Boolean {
        return model is ShoppingListDataUiModel
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemShoppingOverviewListDataBinding.inflate(inflater, parent, false)
        // The price view is set up once when the holder is created; only its data changes in
        // onBindViewHolder.
        binding.savingPrice.updateConfig(32F, false, true)
        // OR-ing adds the underline and keeps any paint flags already set.
        binding.checkedItemsLimit.paintFlags = binding.checkedItemsLimit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, uiModel: ShoppingListDataUiModel) {
        with(holder.binding) {

            blockedOverlay.visibleOrGone(uiModel.blocked())

            emptyContainer.visibleOrGone(uiModel.empty())
            // Click lambdas are set again on each bind so that they capture the model now shown,
            // not the one a recycled holder showed before.
            emptyIcon.setOnClickListener { listener.onListAddItemClicked(uiModel) }

            normalItemsRecycler.visibleOrGone(uiModel.normalItems().isNotEmpty())
            // The adapter gets the list even when the grid is hidden, so an empty list clears rows
            // left over from another card.
            holder.normalItemsAdapter.setData(uiModel.normalItems())

            checkedItemsContainer.visibleOrGone(uiModel.checkedItems().isNotEmpty())
            holder.checkedItemsAdapter.setData(uiModel.checkedItems())
            // Exactly one of these two views is shown: the bottom offset when checkedLimitVisible
            // is false, the limit label when it is true.
            checkedItemsOffsetBottom.visibleOrGone(!uiModel.checkedLimitVisible())
            checkedItemsLimit.visibleOrGone(uiModel.checkedLimitVisible())
            checkedItemsLimit.setTextFun(uiModel::checkedLimitText)
            checkedItemsLimit.setOnClickListener { listener.onListCheckedLimitClicked(uiModel) }

            shareButton.setOnClickListener { listener.onListShareClicked(uiModel) }
            shareProgress.visibleOrGone(uiModel.shareProgress())
            clearProgress.visibleOrGone(uiModel.clearProgress())
            clearButton.visibleOrGone(uiModel.clearPossible())
            clearButton.setOnClickListener { listener.onListClearClicked(uiModel) }
            deleteButton.visibleOrGone(uiModel.deletePossible())
            deleteButton.setTextFun(uiModel::deleteText)
            deleteButton.setOnClickListener { listener.onListDeleteClicked(uiModel) }
            deleteProgress.visibleOrGone(uiModel.deleteProgress())

            savingLegend.visibleOrGone(uiModel.savingVisible())

            savingContainer.visibleOrGone(uiModel.savingVisible())
            // The value is updated even while savingVisible is false, so a hidden view holds this
            // card's value and not another card's.
            savingPrice.updateData(uiModel.savingValue(root.context), null, null, null)
        }
    }

    class ViewHolder(
        val binding: ItemShoppingOverviewListDataBinding,
        val listener: Listener
    ) : LifecycleViewHolder(binding.root) {

        /**
         * Both adapters are built once per holder from its listener; each bind only swaps their
         * data.
         */
        val normalItemsAdapter = NormalItemsAdapter(listener)

        val checkedItemsAdapter = CheckedItemsAdapter(listener)

        /**
         * With these span counts, 7 unchecked items fill 3 rows (3+3+1) and 7 checked items fill 2
         * rows (5+2).
         */
        override fun onCreate() {
            binding.normalItemsRecycler.setRecycledViewPool(normalItemsPool)
            binding.normalItemsRecycler.layoutManager = GridLayoutManager(binding.normalItemsRecycler.context, 3)
            binding.normalItemsRecycler.adapter = normalItemsAdapter

            binding.checkedItemsRecycler.setRecycledViewPool(checkedItemsPool)
            binding.checkedItemsRecycler.layoutManager = GridLayoutManager(binding.checkedItemsRecycler.context, 5)
            binding.checkedItemsRecycler.adapter = checkedItemsAdapter
        }

        /**
         * Clears what onCreate set, so this holder's grids no longer hold the static pools or
         * their adapters.
         */
        override fun onDestroy() {
            binding.normalItemsRecycler.setRecycledViewPool(null)
            binding.normalItemsRecycler.adapter = null

            binding.checkedItemsRecycler.setRecycledViewPool(null)
            binding.checkedItemsRecycler.adapter = null
        }

        // View pools shared by all list holders
        private companion object {
            /**
             * The two grids keep separate pools because both adapters register their binder under
             * view type 1, so one shared pool could hand a checked-item view to the normal grid.
             */
            @Deprecated("For small imprecise better get a better one") val normalItemsPool = RecyclerView.RecycledViewPool()

            @Deprecated("For small imprecise better get a better one") val checkedItemsPool = RecyclerView.RecycledViewPool()
        }
    }

    class NormalItemsAdapter(listener: Listener) : MultiDiffSyncAdapter() {
        init {
            addBinder(
                1,
                ShoppingItemNormalViewBinder(listener)
            )
        }

        interface Listener : ShoppingItemNormalViewBinder.Listener
    }

    class CheckedItemsAdapter(listener: Listener) : MultiDiffSyncAdapter() {
        init {
            addBinder(
                1,
                ShoppingItemCheckedViewBinder(listener)
            )
        }

        interface Listener : ShoppingItemCheckedViewBinder.Listener

    }

    /**
     * Adds the card-level callbacks to both item listeners, so one object handles the card and
     * every item in both grids.
     */
    interface Listener : NormalItemsAdapter.Listener, CheckedItemsAdapter.Listener {
        fun onListAddItemClicked(uiModel: ShoppingListDataUiModel)
        fun onListCheckedLimitClicked(uiModel: ShoppingListDataUiModel)
        fun onListShareClicked(uiModel: ShoppingListDataUiModel)
        fun onListClearClicked(uiModel: ShoppingListDataUiModel)
        fun onListDeleteClicked(uiModel: ShoppingListDataUiModel)
    }
}
