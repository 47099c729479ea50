package ch.evdenix.presentation.widget.recycler.multi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates and binds the rows of one kind of model. A MultiDiffSyncAdapter chooses, for each item,
 * the first binder (in the order they were added) whose isValidModel accepts it.
 */
interface MultiTypeViewBinder<VH : RecyclerView.ViewHolder, M> {

    fun isValidModel(model: Any): Boolean

    fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    fun onBindViewHolder(holder: VH, model: M)
}
