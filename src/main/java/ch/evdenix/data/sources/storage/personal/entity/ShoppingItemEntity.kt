package ch.evdenix.data.sources.storage.personal.entity

import androidx.room.ColumnInfo

/**
 * Table `shopping_items`. As in ShoppingListEntity, `caption` holds name, `updated` holds
 * updatedOn and `needsSync` holds modified.
 */
data class ShoppingItemEntity(
    val clientId: String,
    val serverId: String?,
    val listClientId: String,
    val discountProductId: String?,
    val articleGroupCode: String?,
    val status: String?,
    @ColumnInfo(name = "caption")
    val name: String?,
    val icon: String?,
    val note: String?,
    val count: Int,
    val order: Long?,
    val createdOn: Long,
    @ColumnInfo(name = "updated")
    val updatedOn: Long,
    val deleted: Boolean,
    @ColumnInfo(name = "needsSync")
    val modified: Boolean,
)
