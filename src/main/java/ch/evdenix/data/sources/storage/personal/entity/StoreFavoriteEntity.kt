package ch.evdenix.data.sources.storage.personal.entity

/**
 * Table `store_favorites`: one row per favourite store. A removed favourite stays with deleted
 * set until it is synced; needsSync marks a change the server has not seen yet.
 */
data class StoreFavoriteEntity(
    val storeId: String,
    val storeName: String,
    val deleted: Boolean,
    val needsSync: Boolean,
)
