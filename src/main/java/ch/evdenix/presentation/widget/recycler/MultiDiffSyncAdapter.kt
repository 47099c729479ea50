/*
 * Subclasses register one binder per view type with addBinder before items are shown, since an
 * item that no binder accepts makes getItemViewType throw. Each item's type is the key of the
 * first accepting binder, and creating and binding look that binder up again by the key. Only
 * setData replaces items.
 */
package ch.evdenix.presentation.widget.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

/**
 * An adapter of DiffEntity items shown by several binders, one per view type. setData computes the
 * difference to the items shown before on the calling thread and hands only the changes on.
 */
abstract class MultiDiffSyncAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Insertion-ordered, so the first matching binder is the first one added; adding a type again
     * replaces its binder but keeps its place.
     */
    private val binders = LinkedHashMap<Int, MultiTypeViewBinder<*, *>>()
    private var items: List<DiffEntity> = emptyList()

    protected fun addBinder(type: Int, binder: MultiTypeViewBinder<*, *>) {
        binders[type] = binder
    }

    fun setData(items: List<DiffEntity>) {
        val oldItems = this.items
        // A copy, so later changes to the caller's list cannot alter what the adapter shows.
        val newItems = items.toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItems[oldItemPosition].areItemsTheSame(newItems[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItems[oldItemPosition].areContentsTheSame(newItems[newItemPosition])
        })
        // Swapped before dispatching: the notify calls make RecyclerView count and bind from the
        // new list.
        this.items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return binders.entries.first { it.value.isValidModel(item) }.key
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        binders.getValue(viewType).onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val binder = binders.getValue(holder.itemViewType) as MultiTypeViewBinder<RecyclerView.ViewHolder, Any>
        binder.onBindViewHolder(holder, items[position])
    }
}
