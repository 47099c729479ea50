/*
 * Keeps shopping lists and their items in the personal database and syncs them with the server in
 * one exchange. Screens read flows that combine lists, items and the selected list id. Edits write
 * entities built by the mappers, and syncData sends the stored rows, then stores the server's
 * answer through the DAOs' update. The list and item writes and the sync share one mutex, so an
 * edit made during a sync waits until the answer is stored.
 */
package ch.evdenix.data.repository.shopping

import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.data.sources.settings.AppSettings
import ch.evdenix.data.sources.storage.personal.PersonalStorage
import ch.evdenix.domain.article.model.ArticleProductModel
import ch.evdenix.domain.auth.AuthRepository
import ch.evdenix.domain.shopping.ShoppingRepository
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.domain.shopping.params.ShoppingItemChangeParam
import ch.evdenix.domain.shopping.params.ShoppingListParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ShoppingRepositoryImpl(
    private val api: EvdenixDataApiWrapper,
    private val personalStorage: PersonalStorage,
    private val settings: AppSettings,
    private val authRepository: AuthRepository
) : ShoppingRepository {

    /**
     * Local writes wait for a running sync, whose stored answer would otherwise drop them.
     */
    private val mutex = Mutex()

    override suspend fun syncData(onlyOffline: Boolean) {
        // Without a signed-in user the lists stay on the device.
        if (!authRepository.getState().logged) return
        mutex.withLock {
            val request = ShoppingListMapper.toSyncRequest(
                personalStorage.shoppingListDao.getAll(),
                personalStorage.shoppingItemDao.getAll()
            )
            // The return leaves syncData from inside withLock, which still releases the mutex. An
            // onlyOffline sync whose request has no lists makes no call. If the request has lists,
            // even an onlyOffline sync sends them.
            if (onlyOffline && request.lists.isEmpty()) return
            // Lists and items come from the same answer, and the lock stays held until both are
            // stored. A failing call throws before anything is written.
            val (lists, items) = ShoppingListMapper.toEntities(api.syncShoppingData(request))
            personalStorage.shoppingListDao.update(lists)
            personalStorage.shoppingItemDao.update(items)
        }
    }

    /**
     * Emits only while some model has this client id. While none does, for example after a delete,
     * nothing is emitted and the collector keeps the last list.
     */
    override fun observeList(listId: String): Flow<ShoppingListModel> =
        observeLists().mapNotNull { lists -> lists.firstOrNull { it.clientId == listId } }

    /**
     * Any change to the lists, the items or the selected id rebuilds every model.
     */
    override fun observeLists(): Flow<List<ShoppingListModel>> = combine(
        personalStorage.shoppingListDao.observeAll(),
        personalStorage.shoppingItemDao.observeAll(),
        settings.shoppingSelectedListId.observe()
    ) { lists, items, selectedClientId ->
        ShoppingListMapper.toModels(lists, items, selectedClientId)
    }

    override suspend fun selectList(clientId: String) {
        settings.shoppingSelectedListId.put(clientId)
    }

    override suspend fun createList(params: ShoppingListParams) = mutex.withLock {
        // A null entity asks the mapper for a new one instead of a changed copy.
        personalStorage.shoppingListDao.put(ShoppingListMapper.toModifiedEntity(null, params))
    }

    override suspend fun updateList(params: ShoppingListParams) = mutex.withLock {
        val entity = personalStorage.shoppingListDao.getExisting(params.clientId)
        personalStorage.shoppingListDao.put(ShoppingListMapper.toModifiedEntity(entity, params))
    }

    /**
     * Writes the mapper's deleted form back in place of the row instead of removing it. An unknown
     * client id writes nothing.
     */
    override suspend fun deleteList(clientId: String) = mutex.withLock {
        personalStorage.shoppingListDao.get(clientId)?.let {
            personalStorage.shoppingListDao.put(ShoppingListMapper.toDeletedEntity(it))
        } ?: Unit
    }

    override suspend fun changeItem(param: ShoppingItemChangeParam) = mutex.withLock {
        // An unknown item id writes nothing. Otherwise the stored item is changed by the mapper
        // and put back.
        personalStorage.shoppingItemDao.get(param.itemClientId)?.let {
            personalStorage.shoppingItemDao.put(ShoppingItemMapper.toModifiedEntity(it, param))
        } ?: Unit
    }

    /**
     * Suggests names the user entered before. It keeps items that are not deleted and not from a
     * discount, and whose names contain text ignoring case. Each name appears once, but "milk" and
     * "Milk" both stay, because distinct is case-sensitive.
     */
    override fun searchArticles(text: String): Flow<List<ArticleProductModel>> =
        personalStorage.shoppingItemDao.observeAll().map { items ->
            items.filter { !it.deleted && it.discountProductId == null }
                .mapNotNull { it.name }
                .filter { it.contains(text, ignoreCase = true) }
                .distinct()
                .map { ArticleProductModel(title = it) }
        }
}
