/*
 * Wraps a teaser for the dashboard list and exposes its image, title and action text, with the
 * action link mapped to an in-app link.
 */
package ch.evdenix.presentation.feature.dashboard.model

import android.content.Context
import ch.evdenix.domain.teaser.model.TeaserModel
import ch.evdenix.presentation.navigation.NavLinkFactory
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class TeaserUiModel(private val model: TeaserModel):
    DiffEntity {

    /**
     * Items match by teaser id, so a changed teaser with the same id is updated in place.
     */
    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        return entity is TeaserUiModel && entity.id() == id()
    }

    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return equals(entity)
    }

    fun id() = model.id

    fun imageUrl() = model.imageUrl

    fun title() = model.title

    fun actionText() = model.actionText

    fun actionLink(context: Context) = NavLinkFactory.mapLink(model.actionLink, context)

}
