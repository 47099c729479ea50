/*
 * Produces a fixed alert notice with an icon, title and duration, shown while shopping data is
 * offline.
 */
package ch.evdenix.presentation.common.message

import android.content.Context
import ch.evdenix.R
import ch.evdenix.presentation.widget.message.MessageEntity
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

class ShoppingOfflineMessage : MessageEntity {
    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        // This is not a data class and has no fields, so equality is identity: each instance is a
        // separate item.
        return this == entity
    }

    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return true
    }

    override fun messageIconRes(): Int {
        return R.drawable.ic_alert_16
    }

    override fun messageText(context: Context): String {
        return context.getString(R.string.shoppingList_offlineNotification_title)
    }

    override fun messageDuration(): Long {
        return 4500
    }
}
