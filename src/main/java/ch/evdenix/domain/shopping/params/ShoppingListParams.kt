package ch.evdenix.domain.shopping.params

/**
 * clientId is made on the device for a new list.
 */
data class ShoppingListParams(
    val clientId: String,
    val name: String
)
