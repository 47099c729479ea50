package ch.evdenix.domain.store.model

/**
 * A store with its display name (the name of its store type).
 */
data class StoreFullModel(
    val data: StoreModel,
    val name: String
)
