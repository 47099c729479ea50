package ch.evdenix.presentation.common.items.model

import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

/**
 * A spacer as tall as the window's top inset (the status bar), so the items after it start below
 * the bar.
 */
class InsetUiModel : DiffEntity {

    override fun areItemsTheSame(entity: DiffEntity) = entity is InsetUiModel

    override fun areContentsTheSame(entity: DiffEntity) = true
}
