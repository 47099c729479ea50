/*
 * Converts shopping lists between stored entities, domain models and the sync, change and join
 * DTOs. The read path groups item entities by listClientId and attaches each group to its list.
 * The sync-request builders cut lists and items down to what must be sent, then hand item
 * conversion to ShoppingItemMapper. Entities built from responses are flagged neither modified nor
 * deleted, and fall back to serverId when toNullIfEmpty turns the response clientId into null.
 * Local edits push updatedOn strictly past its previous value, even when the device clock is
 * behind.
 */
package ch.evdenix.data.repository.shopping

import ch.evdenix.data.common.DateMapper
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingDataSyncRequest
import ch.evdenix.data.sources.api.evdenix.data.request.ShoppingListChangeRequest
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingDataSyncResponse
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingListChangeResponse
import ch.evdenix.data.sources.api.evdenix.data.response.ShoppingListJoinResponse
import ch.evdenix.data.sources.storage.personal.entity.ShoppingItemEntity
import ch.evdenix.data.sources.storage.personal.entity.ShoppingListEntity
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.domain.shopping.params.ShoppingItemCreateParam
import ch.evdenix.domain.shopping.params.ShoppingListParams
import ch.evdenix.presentation.utils.toNullIfEmpty
import kotlin.math.max

object ShoppingListMapper {
    /**
     * Lists flagged deleted are dropped. A list with no matching items gets an empty item list.
     * Items whose listClientId matches no remaining list are left out of the result.
     */
    fun toModels(
        lists: List<ShoppingListEntity>,
        items: List<ShoppingItemEntity>,
        selectedClientId: String?
    ): List<ShoppingListModel> {
        val itemsByListClientId: Map<String, List<ShoppingItemEntity>> = items
            .groupBy { it.listClientId }
        return lists
            .filterNot { it.deleted }
            .map {
                toModel(
                    list = it,
                    items = itemsByListClientId[it.clientId] ?: listOf(),
                    selectedClientId = selectedClientId
                )
            }

    }

    /**
     * isSelected is true only when this list's clientId equals selectedClientId, and modifiedAt is
     * taken from updatedOn.
     */
    fun toModel(
        list: ShoppingListEntity,
        items: List<ShoppingItemEntity>,
        selectedClientId: String?
    ): ShoppingListModel {
        return ShoppingListModel(
            clientId = list.clientId,
            name = list.name,
            isSelected = list.clientId == selectedClientId,
            shared = list.shared,
            completed = list.completed,
            createdOn = list.createdOn,
            modifiedAt = list.updatedOn,
            items = ShoppingItemMapper.toModels(items)
        )
    }

    /**
     * The same filters as the list overload still apply. An unchanged, already uploaded item under
     * an unchanged list therefore yields a request with no lists.
     */
    fun toSyncRequest(
        listEntity: ShoppingListEntity,
        itemEntity: ShoppingItemEntity
    ): ShoppingDataSyncRequest =
        toSyncRequest(listOf(listEntity), listOf(itemEntity))


    fun toSyncRequest(
        listEntities: List<ShoppingListEntity>,
        items: List<ShoppingItemEntity>
    ): ShoppingDataSyncRequest {
        // An item is sent if it is modified, deleted or never uploaded (serverId null). An item
        // that is deleted and has a null serverId passes the first filter but is removed by the
        // second, since the server holds nothing to delete.
        val itemEntities = items
            .filter { it.modified || it.deleted || it.serverId == null } //ignore unchanged items
            .filterNot { it.deleted && it.serverId == null } //do not sync deleted new items


        val itemsByListClientId = itemEntities
            .groupBy { it.listClientId }

        // An unchanged list is still kept when one of its items is being sent, so every sent item
        // arrives under its parent list. A deleted list that was never uploaded is dropped, and
        // its items are then not sent either, because no list DTO picks them up.
        val listEntitiesFiltered = listEntities
            //ignore unchanged lists with no items to sync
            .filter { it.modified || it.deleted || it.serverId == null || itemsByListClientId.containsKey(it.clientId) }
            //do not sync deleted new lists
            .filterNot { it.deleted && it.serverId == null }

        // id stays null for lists the server has not seen yet, and timestamps are sent as ISO 8601
        // strings.
        val listsDto = listEntitiesFiltered.map { listEntity ->
            ShoppingDataSyncRequest.List(
                id = listEntity.serverId,
                clientId = listEntity.clientId,
                name = listEntity.name,
                shared = listEntity.shared,
                createdOn = DateMapper.toISO8601(listEntity.createdOn),
                updatedOn = DateMapper.toISO8601(listEntity.updatedOn),
                markedForDeletion = listEntity.deleted,
                items = ShoppingItemMapper.toSyncDtos(itemsByListClientId[listEntity.clientId] ?: listOf())
            )
        }
        return ShoppingDataSyncRequest(listsDto)

    }

    /**
     * Only lists that receive at least one new item are sent. No modified or deleted filtering is
     * applied, so a list flagged deleted still goes out with markedForDeletion true. Item params
     * whose listClientId matches none of the given lists are dropped.
     */
    fun toSyncRequestAddItems(
        listEntities: List<ShoppingListEntity>,
        itemParams: List<ShoppingItemCreateParam>,
    ): ShoppingDataSyncRequest {
        val itemsByListClientId = itemParams
            .groupBy { it.listClientId }

        val listEntitiesFiltered = listEntities
            //only lists containing added items
            .filter { itemsByListClientId.containsKey(it.clientId) }

        val listsDto = listEntitiesFiltered.map { listEntity ->
            ShoppingDataSyncRequest.List(
                id = listEntity.serverId,
                clientId = listEntity.clientId,
                name = listEntity.name,
                shared = listEntity.shared,
                createdOn = DateMapper.toISO8601(listEntity.createdOn),
                updatedOn = DateMapper.toISO8601(listEntity.updatedOn),
                markedForDeletion = listEntity.deleted,
                items = ShoppingItemMapper.toNewItemsSyncDtos(itemsByListClientId[listEntity.clientId] ?: listOf())
            )
        }
        return ShoppingDataSyncRequest(listsDto)
    }

    /**
     * Only items whose discountProductId equals deleteProductId are kept, and only lists holding
     * such items are sent. deleteProductId is also passed on to ShoppingItemMapper. Modified and
     * deleted flags are not checked here.
     */
    fun toSyncRequestDeleteProduct(
        listEntities: List<ShoppingListEntity>,
        items: List<ShoppingItemEntity>,
        deleteProductId: String
    ): ShoppingDataSyncRequest {

        val itemsByListClientId = items
            //only items matching the deleted product id
            .filter { it.discountProductId == deleteProductId }
            .groupBy { it.listClientId }

        val listEntitiesFiltered = listEntities
            //only lists containing the deleted product
            .filter { itemsByListClientId.containsKey(it.clientId) }

        val listsDto = listEntitiesFiltered.map { listEntity ->
            ShoppingDataSyncRequest.List(
                id = listEntity.serverId,
                clientId = listEntity.clientId,
                name = listEntity.name,
                shared = listEntity.shared,
                createdOn = DateMapper.toISO8601(listEntity.createdOn),
                updatedOn = DateMapper.toISO8601(listEntity.updatedOn),
                markedForDeletion = listEntity.deleted,
                items = ShoppingItemMapper.toDelProductSyncDtos(
                    itemsByListClientId[listEntity.clientId] ?: listOf(),
                    deleteProductId
                )
            )
        }
        return ShoppingDataSyncRequest(listsDto)
    }


    /**
     * Lists and items come from the same response. Every list is flagged unmodified and undeleted
     * because it mirrors server state, while completed is copied from the response.
     */
    fun toEntities(
        response: ShoppingDataSyncResponse
    ): Pair<List<ShoppingListEntity>, List<ShoppingItemEntity>> {
        val listEntities = response.lists.map {
            ShoppingListEntity(
                clientId = it.clientId.toNullIfEmpty() ?: it.serverId,
                serverId = it.serverId,
                name = it.name,
                shared = it.shared,
                completed = it.completed,
                createdOn = DateMapper.toTimestamp(it.createdOn),
                updatedOn = DateMapper.toTimestamp(it.updatedOn),
                modified = false,
                deleted = false
            )
        }
        // Items from all lists are flattened into one list, and each list DTO is passed along so
        // ShoppingItemMapper can link its items to it.
        val itemEntities = response.lists.flatMap {
            ShoppingItemMapper.toEntities(
                listDto = it,
                itemDtos = it.items
            )
        }
        return listEntities to itemEntities
    }


    /**
     * serverId is null for a list that has not been uploaded yet.
     */
    fun toListRequest(
        serverId: String?,
        params: ShoppingListParams
    ) =
        ShoppingListChangeRequest(
            id = serverId,
            clientId = params.clientId,
            name = params.name
        )

    /**
     * completed starts false, and both flags are false because the entity reflects the server's
     * answer.
     */
    fun toEntity(
        response: ShoppingListChangeResponse,
        params: ShoppingListParams
    ) =
        ShoppingListEntity(
            serverId = response.serverId,
            clientId = response.clientId.toNullIfEmpty() ?: response.serverId,
            name = response.name,
            shared = response.shared,
            completed = false,
            createdOn = DateMapper.toTimestamp(response.createdOn),
            updatedOn = DateMapper.toTimestamp(response.updatedOn),
            modified = false,
            deleted = false
        )

    /**
     * A null entity means a new list: shared and completed default to false, createdOn is now, and
     * updatedOn becomes max(1, now), which is now. Otherwise serverId, shared, completed and
     * createdOn are kept, while clientId and name come from params. modified=true makes the next
     * sync send the list.
     */
    fun toModifiedEntity(
        entity: ShoppingListEntity?,
        params: ShoppingListParams,
    ) = ShoppingListEntity(
        serverId = entity?.serverId,
        clientId = params.clientId,
        name = params.name,
        shared = entity?.shared ?: false,
        completed = entity?.completed ?: false,
        createdOn = entity?.createdOn ?: System.currentTimeMillis(),
        updatedOn = entity?.updatedOn.newUpdatedOn(),
        modified = true,
        deleted = false
    )

    /**
     * This is a soft delete, so the row stays and the deletion can be synced, while toModels hides
     * it. updatedOn is bumped by the same rule as newUpdatedOn. For example, updatedOn 3000 with
     * the clock at 2500 gives 3001.
     */
    fun toDeletedEntity(
        entity: ShoppingListEntity
    ) =
        entity.copy(
            updatedOn = max(entity.updatedOn + 1, System.currentTimeMillis()),
            deleted = true
        )

    /**
     * Local fields, including the modified flag, are kept and only serverId is adopted. updatedOn
     * is derived from the server's value, so with server 5000 and the clock at 4000 it becomes
     * 5001.
     */
    fun mergeEntity(
        localEntity: ShoppingListEntity,
        serverEntity: ShoppingListEntity
    ) =
        localEntity.copy(
            serverId = serverEntity.serverId,
            updatedOn = serverEntity.updatedOn.newUpdatedOn()
        )

    /**
     * A join response holds a single list and its items. completed starts false, and both flags
     * are false.
     */
    fun toEntities(
        response: ShoppingListJoinResponse
    ): Pair<ShoppingListEntity, List<ShoppingItemEntity>> {
        val listEntity = ShoppingListEntity(
            clientId = response.clientId.toNullIfEmpty() ?: response.serverId,
            serverId = response.serverId,
            name = response.name,
            shared = response.shared,
            completed = false,
            createdOn = DateMapper.toTimestamp(response.createdOn),
            updatedOn = DateMapper.toTimestamp(response.updatedOn),
            modified = false,
            deleted = false
        )
        val itemEntities = ShoppingItemMapper.toEntities(
            listDto = response,
            itemDtos = response.items
        )
        return listEntity to itemEntities
    }


    /**
     * A null value counts as 0, so the result is the current time. Otherwise the result is
     * strictly greater than the previous value: previous 2000 with now 1500 gives 2001, and
     * previous 1000 with now 1500 gives 1500.
     */
    private fun Long?.newUpdatedOn(): Long =
        max((this ?: 0L) + 1L, System.currentTimeMillis())
}
