package ch.evdenix.presentation.feature.shopping.edit.model

/**
 * A list row of the edit screen, named by the list's clientId.
 */
data class ShoppingEditListUiModel(
    val clientId: String
)
