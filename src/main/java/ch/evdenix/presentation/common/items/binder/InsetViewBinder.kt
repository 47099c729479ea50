/*
 * Turns an InsetUiModel into a row whose height follows the status bar's top inset: the view
 * holder installs an insets listener once, and each bind asks for insets again so that listener
 * runs again.
 */
package ch.evdenix.presentation.common.items.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.databinding.ItemOffsetBinding
import ch.evdenix.presentation.common.items.model.InsetUiModel
import ch.evdenix.presentation.utils.setHeightPx
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

class InsetViewBinder : MultiTypeViewBinder<InsetViewBinder.ViewHolder, InsetUiModel> {

    override fun isValidModel(model: Any) = model is InsetUiModel

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemOffsetBinding.inflate(inflater, parent, false)
        // Runs on each insets dispatch, so a top inset of 72 px makes the row 72 px tall.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.setHeightPx(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // Returned unchanged, so the insets are not consumed.
            insets
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, model: InsetUiModel) {
        ViewCompat.requestApplyInsets(holder.binding.root)
    }

    class ViewHolder(val binding: ItemOffsetBinding) : RecyclerView.ViewHolder(binding.root)
}
