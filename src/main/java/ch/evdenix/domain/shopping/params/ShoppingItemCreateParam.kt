package ch.evdenix.domain.shopping.params

/**
 * A new item for the list listClientId; itemClientId is made on the device.
 */
data class ShoppingItemCreateParam(
    val itemClientId: String,
    val listClientId: String,
    val discountProductId: String?,
    val articleGroupCode: String?,
    val name: String?,
    val icon: String?,
    val note: String?,
    val count: Int,
    val order: Long?
)
