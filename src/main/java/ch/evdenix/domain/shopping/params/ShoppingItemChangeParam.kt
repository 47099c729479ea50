package ch.evdenix.domain.shopping.params

/**
 * The new note and count of the item itemClientId.
 */
data class ShoppingItemChangeParam(
    val itemClientId: String,
    val note: String?,
    val count: Int
)
