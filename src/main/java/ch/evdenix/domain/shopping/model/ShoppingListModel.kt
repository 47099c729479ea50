package ch.evdenix.domain.shopping.model

/**
 * isSelected marks the list the user chose with selectList. Times are epoch milliseconds.
 */
data class ShoppingListModel(
    val clientId: String,
    val name: String,
    val isSelected: Boolean,
    val shared: Boolean,
    val completed: Boolean,
    val createdOn: Long,
    val modifiedAt: Long,
    val items: List<ShoppingItemModel>
)
