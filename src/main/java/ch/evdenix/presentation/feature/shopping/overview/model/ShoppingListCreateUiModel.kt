/*
 * Pager entry that offers the creation of a new shopping list. It is identified by uid and always
 * reports pageCreate() as true.
 */
package ch.evdenix.presentation.feature.shopping.overview.model

import android.content.Context
import ch.evdenix.R
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class ShoppingListCreateUiModel(
    private val uid: String,
    private val localName: String?
) : ShoppingList {
    override fun areItemsTheSame(entity: DiffEntity): Boolean =
        entity is ShoppingListCreateUiModel && entity.uid == uid

    override fun areContentsTheSame(entity: DiffEntity): Boolean = equals(entity)

    override fun pageUid(): String = uid
    /**
     * Until a local name is entered, the tab shows the generic "add list" string.
     */
    override fun pageTitle(context: Context): String = localName ?: context.getString(R.string.shoppingList_addList)
    override fun pageHint(context: Context): String = ""
    override fun pageCreate(): Boolean = true
    /**
     * The page is enabled only while no local name is set.
     */
    override fun pageEnabled(): Boolean = localName == null
}
