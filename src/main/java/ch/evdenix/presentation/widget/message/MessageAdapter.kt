/*
 * Registers two view binders on a multi-type diffing adapter: view type 0 for inset items, type 1
 * for messages that report taps to the listener.
 */
package ch.evdenix.presentation.widget.message

import ch.evdenix.presentation.common.items.binder.InsetViewBinder
import ch.evdenix.presentation.widget.recycler.MultiDiffSyncAdapter

class MessageAdapter(listener: Listener) : MultiDiffSyncAdapter() {

    interface Listener : MessageViewBinder.Listener

    init {
        addBinder(0, InsetViewBinder())
        addBinder(1, MessageViewBinder(listener))
    }
}
