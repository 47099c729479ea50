/*
 * Passes preference reading, preference toggling and product search straight to the discount
 * repository, adding no logic of its own.
 */
package ch.evdenix.domain.discount

import ch.evdenix.domain.discount.model.DiscountPreferenceModel
import ch.evdenix.domain.discount.model.DiscountProductModel
import kotlinx.coroutines.flow.Flow

class DiscountInteractor(
    private val discountRepository: DiscountRepository
) {

    fun observePreferences(): Flow<List<DiscountPreferenceModel>> = discountRepository.observePreferences()

    /**
     * Returns whatever the repository's call returns, with no check on id.
     */
    suspend fun updatePreferenceDisabled(id: String, disabled: Boolean) =
        discountRepository.updatePreferenceDisabled(id, disabled)

    fun searchProducts(text: String): Flow<List<DiscountProductModel>> = discountRepository.searchProducts(text)
}
