/*
 * Supplies the offline notification as a message shown for 4.5 seconds with an alert icon.
 */
package ch.evdenix.presentation.common.message

import android.content.Context
import ch.evdenix.R
import ch.evdenix.presentation.widget.message.MessageEntity
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

class GeneralOfflineMessage : MessageEntity {
    override fun messageText(context: Context) =
        context.getString(R.string.general_offlineNotification_title)

    override fun messageDuration() = 4_500L

    override fun messageIconRes() = R.drawable.ic_alert_16

    /**
     * This is not a data class, so the check compares references and only the same instance
     * matches.
     */
    override fun areItemsTheSame(entity: DiffEntity) = this == entity

    override fun areContentsTheSame(entity: DiffEntity) = true
}
