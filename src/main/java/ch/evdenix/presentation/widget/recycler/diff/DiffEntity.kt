package ch.evdenix.presentation.widget.recycler.diff

/**
 * An item of a MultiDiffSyncAdapter. The adapter asks the old item about the new one: the same
 * item (it moves or changes in place) and, if so, the same content (it is not bound again).
 */
interface DiffEntity {

    fun areItemsTheSame(entity: DiffEntity): Boolean

    fun areContentsTheSame(entity: DiffEntity): Boolean
}
