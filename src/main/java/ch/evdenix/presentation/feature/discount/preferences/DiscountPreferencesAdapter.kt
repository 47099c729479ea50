/*
 * Registers one binder, under key 1, that renders discount preference items and forwards their
 * clicks to the given listener.
 */
package ch.evdenix.presentation.feature.discount.preferences

import ch.evdenix.presentation.feature.discount.preferences.binding.DiscountPreferenceViewBinder
import ch.evdenix.presentation.widget.recycler.MultiDiffSyncAdapter

class DiscountPreferencesAdapter(listener: Listener) : MultiDiffSyncAdapter() {

    init {
        addBinder(1, DiscountPreferenceViewBinder(listener))
    }

    interface Listener : DiscountPreferenceViewBinder.Listener
}
