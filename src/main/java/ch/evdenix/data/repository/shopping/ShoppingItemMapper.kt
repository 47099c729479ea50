/*
 * Converts shopping items between the local storage entity, the domain model, the sync and change
 * request DTOs and the server responses. Local edits are recorded on entities by setting modified
 * or deleted and raising updatedOn; toSyncDtos then sends only those rows. Entities built from
 * server responses start with both flags false. Deleted rows stay in storage, but toModels hides
 * them.
 */
package ch.evdenix.data.repository.shopping

import ch.evdenix.data.common.DateMapper
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingDataSyncRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingItemChangeRequest
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingDataSyncResponse
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingItemChangeResponse
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingListJoinResponse
import ch.evdenix.data.sources.storage.personal.entity.ShoppingItemEntity
import ch.evdenix.domain.shopping.model.ShoppingItemModel
import ch.evdenix.domain.shopping.params.ShoppingItemChangeParam
import ch.evdenix.domain.shopping.params.ShoppingItemCreateParam
import ch.evdenix.presentation.utils.toNullIfEmpty

object ShoppingItemMapper {

    /**
     * Soft-deleted rows are kept in storage so they can still be synced, so they are dropped here
     * before reaching the domain layer.
     */
    fun toModels(entities: List<ShoppingItemEntity>): List<ShoppingItemModel> {
        return entities
            .filter { !it.deleted }
            .map { toModel(it) }
    }

    fun toModel(entity: ShoppingItemEntity): ShoppingItemModel {
        return entity.run {
            // Only the exact status "checked" gives checked = true; "unchecked", null or any other
            // value reads as unchecked.
            ShoppingItemModel(
                itemClientId = clientId,
                listClientId = listClientId,
                discountProductId = discountProductId,
                articleGroupCode = articleGroupCode,
                checked = status == "checked",
                name = name,
                icon = icon,
                note = note,
                count = count,
                order = order,
                createdOn = createdOn,
                updatedOn = updatedOn,
            )
        }
    }

    //region Entity(Local) to Dto(Server)

    fun toSyncDtos(entities: List<ShoppingItemEntity>): List<ShoppingDataSyncRequest.Item> {
        // Only rows with a pending local change are sent. A row that is both deleted and modified
        // is sent once, with deleted = true.
        return entities
            .filter { it.deleted || it.modified }
            .map { itemEntity ->
                itemEntity.run {
                    // The server id travels in clientId and the local id in itemClientId. A null
                    // order is sent as 0L, while the entity keeps it null.
                    ShoppingDataSyncRequest.Item(
                        clientId = serverId,
                        itemClientId = clientId,
                        discountProductId = discountProductId,
                        articleGroupCode = articleGroupCode,
                        status = status,
                        name = name,
                        icon = icon,
                        note = note,
                        count = count,
                        order = order ?: 0L,
                        createdOn = DateMapper.toISO8601(createdOn),
                        updatedOn = DateMapper.toISO8601(updatedOn),
                        deleted = deleted,
                    )
                }
            }
    }

    /**
     * Builds sync items for items that exist only as params. There is no server id or status yet,
     * so both are null, and both dates are the current time.
     */
    fun toNewItemsSyncDtos(params: List<ShoppingItemCreateParam>): List<ShoppingDataSyncRequest.Item> {
        return params
            .map { param ->
                ShoppingDataSyncRequest.Item(
                    clientId = null,
                    itemClientId = param.itemClientId,
                    discountProductId = param.discountProductId.toNullIfEmpty(),
                    articleGroupCode = param.articleGroupCode.toNullIfEmpty(),
                    status = null,
                    name = param.name.toNullIfEmpty(),
                    icon = param.icon.toNullIfEmpty(),
                    note = param.note.toNullIfEmpty(),
                    count = param.count,
                    order = param.order ?: 0L,
                    createdOn = DateMapper.toISO8601(System.currentTimeMillis()),
                    updatedOn = DateMapper.toISO8601(System.currentTimeMillis()),
                    deleted = false,
                )
            }
    }

    /**
     * Marks every item whose discountProductId equals deleteProductId as deleted in the outgoing
     * DTOs only. The entities themselves are not changed, and updatedOn is sent as it is.
     */
    fun toDelProductSyncDtos(
        entities: List<ShoppingItemEntity>,
        deleteProductId: String,
    ): List<ShoppingDataSyncRequest.Item> {
        return entities
            .filter { it.discountProductId == deleteProductId }
            .map { itemEntity ->
                itemEntity.run {
                    // deleted is forced to true whatever the entity's own flag is.
                    ShoppingDataSyncRequest.Item(
                        clientId = serverId,
                        itemClientId = clientId,
                        discountProductId = discountProductId.toNullIfEmpty(),
                        articleGroupCode = articleGroupCode.toNullIfEmpty(),
                        status = status,
                        name = name.toNullIfEmpty(),
                        icon = icon.toNullIfEmpty(),
                        note = note.toNullIfEmpty(),
                        count = count,
                        order = order ?: 0L,
                        createdOn = DateMapper.toISO8601(createdOn),
                        updatedOn = DateMapper.toISO8601(updatedOn),
                        deleted = true,
                    )
                }
            }
    }

    fun toModifiedEntities(
        params: List<ShoppingItemCreateParam>,
    ): List<ShoppingItemEntity> {
        return params.map { param -> toModifiedEntity(param) }
    }

    /**
     * A new local item starts unchecked, with no serverId and modified = true, so the next
     * toSyncDtos call picks it up.
     */
    fun toModifiedEntity(param: ShoppingItemCreateParam): ShoppingItemEntity {
        return ShoppingItemEntity(
            clientId = param.itemClientId,
            serverId = null,
            listClientId = param.listClientId,
            discountProductId = param.discountProductId.toNullIfEmpty(),
            articleGroupCode = param.articleGroupCode.toNullIfEmpty(),
            status = "unchecked",
            name = param.name.toNullIfEmpty(),
            icon = param.icon.toNullIfEmpty(),
            note = param.note.toNullIfEmpty(),
            count = param.count,
            order = param.order,
            createdOn = System.currentTimeMillis(),
            updatedOn = System.currentTimeMillis(),
            deleted = false,
            modified = true,
        )
    }

    /**
     * Only clientId, note and count come from the param. All other fields, including status and
     * serverId, are kept from the stored entity.
     */
    fun toModifiedEntity(
        entity: ShoppingItemEntity,
        param: ShoppingItemChangeParam,
    ): ShoppingItemEntity {
        return entity.copy(
            clientId = param.itemClientId,
            note = param.note.toNullIfEmpty(),
            count = param.count,
            updatedOn = entity.updatedOn.newUpdatedOn(),
            modified = true,
        )
    }

    /**
     * Toggling the check state rewrites status and bumps updatedOn, so the change wins over an
     * older server copy.
     */
    fun toModifiedEntity(
        entity: ShoppingItemEntity,
        checked: Boolean,
    ): ShoppingItemEntity {
        return entity.copy(
            status = if (checked) "checked"
            else "unchecked",
            updatedOn = entity.updatedOn.newUpdatedOn(),
            modified = true,
        )
    }

    fun toDeletedEntities(
        entities: List<ShoppingItemEntity>,
    ): List<ShoppingItemEntity> {
        return entities.map { entity ->
            toDeletedEntity(entity)
        }
    }

    /**
     * Not shown to the UI through toModels. It is still selected by toSyncDtos through deleted,
     * even though modified is left as it was.
     */
    fun toDeletedEntity(
        entity: ShoppingItemEntity,
    ): ShoppingItemEntity {
        // Uses the same rule as newUpdatedOn: updatedOn always moves forward by at least 1 ms,
        // even if the device clock is behind the stored value.
        return entity.copy(
            updatedOn = maxOf(entity.updatedOn + 1, System.currentTimeMillis()),
            deleted = true,
        )
    }

    //endregion

    //region Entity(Server) to Entity(Local)

    fun mergeEntity(
        localEntity: ShoppingItemEntity,
        serverEntity: ShoppingItemEntity,
    ): ShoppingItemEntity {
        // Keeps all local content and takes only the server's id. The new updatedOn is derived
        // from the server's timestamp, so it is later than the server copy. The modified flag is
        // left unchanged.
        return localEntity.copy(
            serverId = serverEntity.serverId,
            updatedOn = serverEntity.updatedOn.newUpdatedOn(),
        )
    }

    //endregion

    //region Dto(Server) to Entity(Local)

    fun toEntities(
        listDto: ShoppingDataSyncResponse.List,
        itemDtos: List<ShoppingDataSyncResponse.Item>,
    ): List<ShoppingItemEntity> {
        // Items created on another client may have no clientId; their serverId then serves as the
        // local id. The list id falls back the same way.
        return itemDtos.map { item ->
            item.run {
                // An item missing its own dates takes the list's dates. deleted and modified are
                // false because this is the server state.
                ShoppingItemEntity(
                    clientId = clientId.toNullIfEmpty() ?: serverId,
                    serverId = serverId,
                    listClientId = listDto.clientId.toNullIfEmpty() ?: listDto.serverId,
                    discountProductId = discountProductId.toNullIfEmpty(),
                    articleGroupCode = articleGroupCode.toNullIfEmpty()
                        ?.let { DateMapper.fixArticleGroupCode(it) },
                    status = status,
                    name = name.toNullIfEmpty(),
                    icon = icon.toNullIfEmpty(),
                    note = note.toNullIfEmpty(),
                    count = count,
                    order = order,
                    createdOn = DateMapper.toTimestamp(createdOn ?: listDto.createdOn),
                    updatedOn = DateMapper.toTimestamp(updatedOn ?: listDto.updatedOn),
                    deleted = false,
                    modified = false,
                )
            }
        }
    }

    /**
     * Same mapping as the sync variant, except that the item's dates are used directly, with no
     * fallback to the list.
     */
    fun toEntities(
        listDto: ShoppingListJoinResponse,
        itemDtos: List<ShoppingListJoinResponse.Item>,
    ): List<ShoppingItemEntity> {
        return itemDtos.map { item ->
            item.run {
                ShoppingItemEntity(
                    clientId = clientId.toNullIfEmpty() ?: serverId,
                    serverId = serverId,
                    listClientId = listDto.clientId.toNullIfEmpty() ?: listDto.serverId,
                    discountProductId = discountProductId.toNullIfEmpty(),
                    articleGroupCode = articleGroupCode.toNullIfEmpty()
                        ?.let { DateMapper.fixArticleGroupCode(it) },
                    status = status,
                    name = name.toNullIfEmpty(),
                    icon = icon.toNullIfEmpty(),
                    note = note.toNullIfEmpty(),
                    count = count,
                    order = order,
                    createdOn = DateMapper.toTimestamp(createdOn),
                    updatedOn = DateMapper.toTimestamp(updatedOn),
                    deleted = false,
                    modified = false,
                )
            }
        }
    }

    /**
     * Builds a change request for one new item. clientId is null because the server has not
     * assigned an id. articleGroupCode is passed through without toNullIfEmpty, and a null order
     * becomes 0L.
     */
    fun toChangeRequest(
        param: ShoppingItemCreateParam,
    ): ShoppingItemChangeRequest {
        return ShoppingItemChangeRequest(
            clientId = null,
            itemClientId = param.itemClientId,
            discountProductId = param.discountProductId.toNullIfEmpty(),
            articleGroupCode = param.articleGroupCode,
            name = param.name.toNullIfEmpty(),
            icon = param.icon.toNullIfEmpty(),
            note = param.note.toNullIfEmpty(),
            count = param.count,
            order = param.order ?: 0L,
        )
    }

    fun toEntity(
        response: ShoppingItemChangeResponse,
    ): ShoppingItemEntity {
        // The list id falls back to listServerId when the response has no client-side list id.
        return response.run {
            // fixArticleGroupCode runs only when a non-null code remains after toNullIfEmpty. The
            // result counts as synced, so both flags are false.
            ShoppingItemEntity(
                clientId = clientId.toNullIfEmpty() ?: serverId,
                serverId = serverId,
                listClientId = listClientId.toNullIfEmpty() ?: listServerId,
                discountProductId = discountProductId.toNullIfEmpty(),
                articleGroupCode = articleGroupCode.toNullIfEmpty()
                    ?.let { DateMapper.fixArticleGroupCode(it) },
                status = status,
                name = name.toNullIfEmpty(),
                icon = icon.toNullIfEmpty(),
                note = note.toNullIfEmpty(),
                count = count,
                order = order,
                createdOn = DateMapper.toTimestamp(createdOn),
                updatedOn = DateMapper.toTimestamp(updatedOn),
                deleted = false,
                modified = false,
            )
        }
    }

    //endregion

    //region Helpers

    private fun Long?.newUpdatedOn(): Long {
        // Returns max(previous + 1, now). For example, previous 1000 and now 900 gives 1001;
        // previous 1000 and now 5000 gives 5000; a null previous value gives now.
        return maxOf((this ?: 0L) + 1, System.currentTimeMillis())
    }

    //endregion
}
