package ch.evdenix.data.sources.storage.personal.entity

import androidx.room.ColumnInfo

/**
 * Table `shopping_lists`. The DAO's queries name three columns otherwise than the mappers name the
 * fields: `caption` holds name, `updated` holds updatedOn and `needsSync` holds modified.
 */
data class ShoppingListEntity(
    val clientId: String,
    val serverId: String?,
    @ColumnInfo(name = "caption")
    val name: String,
    val shared: Boolean,
    val completed: Boolean,
    val createdOn: Long,
    @ColumnInfo(name = "updated")
    val updatedOn: Long,
    @ColumnInfo(name = "needsSync")
    val modified: Boolean,
    val deleted: Boolean,
)
