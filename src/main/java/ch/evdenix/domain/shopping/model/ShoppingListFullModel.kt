package ch.evdenix.domain.shopping.model

/**
 * A list with its items joined to their discount products.
 */
data class ShoppingListFullModel(
    val data: ShoppingListModel,
    val items: List<ShoppingItemFullModel>
)
