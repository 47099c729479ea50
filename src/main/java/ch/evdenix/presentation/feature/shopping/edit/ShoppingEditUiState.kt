package ch.evdenix.presentation.feature.shopping.edit

import ch.evdenix.domain.shopping.model.ShoppingListModel

/**
 * The lists the edit screen shows, as ShoppingInteractor.observeLists gives them.
 */
data class ShoppingEditUiState(
    val lists: List<ShoppingListModel> = emptyList()
)
