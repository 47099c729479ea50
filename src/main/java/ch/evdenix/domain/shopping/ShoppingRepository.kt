package ch.evdenix.domain.shopping

import ch.evdenix.domain.article.model.ArticleProductModel
import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.domain.shopping.params.ShoppingItemChangeParam
import ch.evdenix.domain.shopping.params.ShoppingListParams
import kotlinx.coroutines.flow.Flow

/**
 * Lists and items are kept on the device and sent to the server by syncData; deleted lists and
 * items are left out of every model.
 */
interface ShoppingRepository {

    /**
     * Sends the lists and items changed on the device and, unless onlyOffline, fetches the
     * server's.
     */
    suspend fun syncData(onlyOffline: Boolean)

    /**
     * The list listId with its items; emits nothing while no such list is stored.
     */
    fun observeList(listId: String): Flow<ShoppingListModel>

    fun observeLists(): Flow<List<ShoppingListModel>>

    /**
     * Keeps clientId as the selected list, which the models then mark with isSelected.
     */
    suspend fun selectList(clientId: String)

    suspend fun createList(params: ShoppingListParams)

    /**
     * Renames the list params.clientId.
     */
    suspend fun updateList(params: ShoppingListParams)

    suspend fun deleteList(clientId: String)

    suspend fun changeItem(param: ShoppingItemChangeParam)

    /**
     * Articles named by the stored items that have no discount product, one per name, whose name
     * contains text (ignoring case).
     */
    fun searchArticles(text: String): Flow<List<ArticleProductModel>>
}
