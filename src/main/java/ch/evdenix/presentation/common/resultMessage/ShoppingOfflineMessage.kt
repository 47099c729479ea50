/*
 * Supplies a fixed offline notice for shopping lists, its text read from a string resource, shown
 * with an alert icon and a duration of 4500.
 */
package ch.evdenix.presentation.common.resultMessage

import android.content.Context
import ch.evdenix.R
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity
import ch.evdenix.presentation.widget.resultMessage.ResultMessageEntity

class ShoppingOfflineMessage() : ResultMessageEntity {

    override fun messageText(context: Context): String {
        return context.getString(R.string.shoppingList_offlineNotification_title)
    }

    override fun messageDuration(): Long = 4500

    override fun messageIconRes(): Int = R.drawable.ic_alert_16

    /**
     * The class overrides no equals, so this is reference identity: two separately created
     * instances are distinct items.
     */
    override fun areItemsTheSame(entity: DiffEntity): Boolean {
        return this == entity
    }

    override fun areContentsTheSame(entity: DiffEntity): Boolean {
        return true
    }

}
