package ch.evdenix.domain.shopping.model

/**
 * An item on a shopping list: a discount product (discountProductId) or a named article. Times
 * are epoch milliseconds.
 */
data class ShoppingItemModel(
    val itemClientId: String,
    val listClientId: String,
    val discountProductId: String?,
    val articleGroupCode: String?,
    val checked: Boolean,
    val name: String?,
    val icon: String?,
    val note: String?,
    val count: Int,
    val order: Long?,
    val createdOn: Long,
    val updatedOn: Long
)
