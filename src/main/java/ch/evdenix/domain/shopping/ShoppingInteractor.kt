/*
 * Passes each shopping call straight to ShoppingRepository and adds no logic, so the flows,
 * suspension and failures callers see are the repository's own; syncData and searchArticles are
 * not exposed here.
 */
package ch.evdenix.domain.shopping

import ch.evdenix.domain.shopping.model.ShoppingListModel
import ch.evdenix.domain.shopping.params.ShoppingItemChangeParam
import ch.evdenix.domain.shopping.params.ShoppingListParams
import kotlinx.coroutines.flow.Flow

class ShoppingInteractor(
    private val shoppingRepository: ShoppingRepository
) {

    fun observeList(listId: String): Flow<ShoppingListModel> = shoppingRepository.observeList(listId)

    fun observeLists(): Flow<List<ShoppingListModel>> = shoppingRepository.observeLists()

    suspend fun selectList(clientId: String) = shoppingRepository.selectList(clientId)

    suspend fun createList(params: ShoppingListParams) = shoppingRepository.createList(params)

    /**
     * params.clientId must name an existing list here, while for createList it is the new list's
     * id.
     */
    suspend fun updateList(params: ShoppingListParams) = shoppingRepository.updateList(params)

    suspend fun deleteList(clientId: String) = shoppingRepository.deleteList(clientId)

    suspend fun changeItem(param: ShoppingItemChangeParam) = shoppingRepository.changeItem(param)
}
