/*
 * Wraps a domain discount campaign and its expanded flag for the overview list, exposing display
 * values and diff rules. For diffing, row identity is the campaign type rather than the id.
 * Content equality uses the data class equals over model and opened, so toggling opened rebinds
 * the same row. Title and date text are built through DiscountMapper with a Context.
 */
package ch.evdenix.presentation.feature.discount.overview.model

import android.content.Context

import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountCampaignModel
import ch.evdenix.domain.discount.model.DiscountType
import ch.evdenix.presentation.common.mapper.DiscountMapper
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class DiscountCampaignUiModel(
    private val model: DiscountCampaignModel,
    private val opened: Boolean,
) : DiffEntity {

    val id: String = model.id

    override fun areItemsTheSame(entity: DiffEntity): Boolean =
        entity is DiscountCampaignUiModel && entity.model.type == model.type

    override fun areContentsTheSame(entity: DiffEntity): Boolean = this == entity

    fun type(): DiscountType = model.type

    fun lockMode(): Boolean = model.lockMode

    /**
     * Requires at least one lock preference, because an empty list throws here, whereas
     * lockIconUrl returns null for the same case.
     */
    fun lockPrefId(): String = model.lockPrefs[0].id

    fun lockIconUrl(): String? = model.lockPrefs.getOrNull(0)?.imageSmallUrl

    fun title(context: Context): String = DiscountMapper.campaignTitle(model, context)

    fun date(context: Context): String = DiscountMapper.campaignDate(model, context)

    fun arrowDescription(context: Context): String =
        if (opened) {
            context.getString(R.string.accessibility_expanded)
        } else {
            context.getString(R.string.accessibility_collapsed)
        }

    fun opened(): Boolean = opened
}
