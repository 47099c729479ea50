/*
 * Registers one view binder per search row type at construction, each under its own key, and gives
 * all three the same listener.
 */
package ch.evdenix.presentation.feature.shopping.search

import ch.evdenix.presentation.feature.shopping.search.binder.SearchCustomViewBinder
import ch.evdenix.presentation.feature.shopping.search.binder.SearchDiscountViewBinder
import ch.evdenix.presentation.feature.shopping.search.binder.SearchFreeTextViewBinder
import ch.evdenix.presentation.widget.recycler.MultiDiffSyncAdapter

/**
 * The rows of the shopping search: articles, discounts and the custom entry.
 */
class ShoppingSearchAdapter(listener: Listener) : MultiDiffSyncAdapter() {

    /**
     * One object serves all three binders; their methods share names but take different model
     * types, so they are overloads.
     */
    interface Listener :
        SearchFreeTextViewBinder.Listener,
        SearchDiscountViewBinder.Listener,
        SearchCustomViewBinder.Listener

    init {
        addBinder(0, SearchFreeTextViewBinder(listener))
        addBinder(1, SearchDiscountViewBinder(listener))
        addBinder(2, SearchCustomViewBinder(listener))
    }
}
