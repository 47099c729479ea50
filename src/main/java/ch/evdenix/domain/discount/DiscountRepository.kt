package ch.evdenix.domain.discount

import ch.evdenix.domain.discount.model.DiscountPreferenceModel
import ch.evdenix.domain.discount.model.DiscountProductModel
import kotlinx.coroutines.flow.Flow

/**
 * The discount content comes from the general database; the user's choices are kept on the
 * device and sent to the server by the sync calls.
 */
interface DiscountRepository {

    /**
     * Unless onlyOffline, fetches the server's preferences (a change is sent when it is made).
     */
    suspend fun syncPreferences(onlyOffline: Boolean)

    /**
     * Sends the regions changed on the device and, unless onlyOffline, fetches the server's.
     */
    suspend fun syncRegions(onlyOffline: Boolean)

    /**
     * Fetches the user's discount alarms.
     */
    suspend fun syncAlarms()

    /**
     * Fetches the discounts that match the user's alarms.
     */
    suspend fun syncActiveAlarms()

    /**
     * The discount categories, each with the user's disabled flag.
     */
    fun observePreferences(): Flow<List<DiscountPreferenceModel>>

    /**
     * Keeps the user's disabled flag of the category id, sent to the server at once while a user
     * is signed in.
     */
    suspend fun updatePreferenceDisabled(id: String, disabled: Boolean)

    /**
     * The discount products whose title contains text (ignoring case).
     */
    fun searchProducts(text: String): Flow<List<DiscountProductModel>>
}
