/*
 * Builds a three-second confirmation for deleted discount alarms, choosing a single or plural
 * localized template by how many alarms were removed and inserting their quoted texts.
 */
package ch.evdenix.presentation.common.message

import android.content.Context
import ch.evdenix.R
import ch.evdenix.domain.discount.model.DiscountAlarmModel
import ch.evdenix.presentation.widget.message.MessageEntity
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class DiscountAlarmDeletedMessage(private val models: List<DiscountAlarmModel>) : MessageEntity {
    /**
     * Each text is wrapped in curly quotes and joined with the default ", " separator, so alarms a
     * and b give “a”, “b”.
     */
    override fun messageText(context: Context) = models
        .joinToString { model -> "“${model.text}”" }
        .let { joinedText ->
            when {
                // An empty list yields null text.
                models.isEmpty() -> null
                models.size == 1 -> context.getString(R.string.general_promotionsAlarm_deletedMessageSingle).replace("\$TEXT\$", joinedText)
                else -> context.getString(R.string.promotionsDetails_alarm_deletedMessageMany).replace("\$TEXTS\$", joinedText)
            }
        }

    override fun messageDuration() = 3_000L

    override fun messageIconRes() = R.drawable.ic_check_16

    override fun areItemsTheSame(entity: DiffEntity) = this == entity

    override fun areContentsTheSame(entity: DiffEntity) = true
}
