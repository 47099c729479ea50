package ch.evdenix.presentation.feature.shopping.overview.model

import android.content.Context
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

/**
 * A page of the shopping overview: an existing list or the entry that creates one.
 */
interface ShoppingList : DiffEntity {
    fun pageUid(): String
    fun pageTitle(context: Context): String
    fun pageHint(context: Context): String
    fun pageCreate(): Boolean
    fun pageEnabled(): Boolean
}
