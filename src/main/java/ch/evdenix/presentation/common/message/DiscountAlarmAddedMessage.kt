/*
 * Builds a three-second check-icon message confirming an added discount alarm, quoting the alarm
 * text inside a localized template.
 */
package ch.evdenix.presentation.common.message

import android.content.Context
import ch.evdenix.R
import ch.evdenix.presentation.widget.message.MessageEntity
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class DiscountAlarmAddedMessage(private val text: String) : MessageEntity {
    override fun messageText(context: Context) =
        context.getString(R.string.promotionsDetails_alarm_addedMessage).replace("\$TEXT\$", "“${text}”")

    override fun messageDuration() = 3_000L

    override fun messageIconRes() = R.drawable.ic_check_16

    /**
     * Data-class equality compares only text, so two messages for the same alarm text count as one
     * item.
     */
    override fun areItemsTheSame(entity: DiffEntity) = this == entity

    override fun areContentsTheSame(entity: DiffEntity) = true
}
