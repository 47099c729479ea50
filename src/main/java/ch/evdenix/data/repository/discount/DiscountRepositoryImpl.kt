package ch.evdenix.data.repository.discount

import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.data.sources.api.evdenix.data.request.DiscountPrefsUpdateRequest
import ch.evdenix.data.sources.api.evdenix.data.response.DiscountPrefsDataResponse
import ch.evdenix.data.sources.settings.AppSettings
import ch.evdenix.data.sources.storage.device.DeviceStorage
import ch.evdenix.data.sources.storage.device.entity.DiscountRegionEntity
import ch.evdenix.data.sources.storage.general.db.GeneralRoom
import ch.evdenix.data.sources.storage.personal.PersonalStorage
import ch.evdenix.data.sources.storage.personal.entity.ActiveDiscountAlarmEntity
import ch.evdenix.data.sources.storage.personal.entity.DiscountAlarmEntity
import ch.evdenix.data.sources.storage.personal.entity.DiscountPrefPersonalEntity
import ch.evdenix.domain.auth.AuthRepository
import ch.evdenix.domain.discount.DiscountRepository
import ch.evdenix.domain.discount.model.DiscountPreferenceModel
import ch.evdenix.domain.discount.model.DiscountProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The user's disabled flag of a category is kept as discount_value 1 (0: enabled).
 */
internal class DiscountRepositoryImpl(
    private val api: EvdenixDataApiWrapper,
    private val generalRoom: GeneralRoom,
    private val personalStorage: PersonalStorage,
    private val deviceStorage: DeviceStorage,
    private val settings: AppSettings,
    private val authRepository: AuthRepository
) : DiscountRepository {

    /**
     * A change is sent at once (updatePreferenceDisabled), so only the fetch is left to do here.
     */
    override suspend fun syncPreferences(onlyOffline: Boolean) {
        if (onlyOffline || !authRepository.getState().logged) return
        storePreferences(api.getDiscountPreferences())
    }

    override suspend fun syncRegions(onlyOffline: Boolean) {
        if (onlyOffline) return
        deviceStorage.discountRegionDao.update(
            api.getDiscountRegions().regions.map { DiscountRegionEntity(id = it.id, disabled = it.disabled) }
        )
    }

    override suspend fun syncAlarms() {
        personalStorage.discountAlarmDao.update(api.getDiscountAlarms().map { DiscountAlarmEntity(id = it.id, text = it.text) })
    }

    /**
     * Keeps the ids of the discount products that match an alarm.
     */
    override suspend fun syncActiveAlarms() {
        personalStorage.activeDiscountAlarmDao.update(
            api.getActiveDiscountAlarms().alarms.flatMap { it.productIds }.distinct().map { ActiveDiscountAlarmEntity(it) }
        )
    }

    /**
     * A category's title and order are those of its first group; the content gives it no image.
     */
    override fun observePreferences(): Flow<List<DiscountPreferenceModel>> = combine(
        generalRoom.discountPreferenceDao().observeList(),
        generalRoom.discountGroupDao().observeList(),
        // observeAll reads at most three rows: it only tells of a change, getAll reads them all.
        personalStorage.discountPreferenceDao.observeAll(),
        settings.langCode.observe()
    ) { preferences, groups, _, langCode ->
        val disabledIds = personalStorage.discountPreferenceDao.getAll().filter { it.discountValue != 0 }.map { it.id }
        val groupsById = groups.associateBy { it.id }
        preferences.map { preference ->
            val group = preference.groupIds.mapNotNull { groupsById[it] }.minByOrNull { it.order }
            DiscountPreferenceModel(
                id = preference.id,
                title = group?.title?.get(langCode) ?: "",
                imageUrl = null,
                order = group?.order ?: 0,
                disabled = preference.id in disabledIds
            )
        }
    }

    /**
     * With a signed-in user the change goes to the server first and its answer is kept; without,
     * it is kept on the device only.
     */
    override suspend fun updatePreferenceDisabled(id: String, disabled: Boolean) {
        if (authRepository.getState().logged) {
            storePreferences(
                api.updateDiscountPreferences(
                    DiscountPrefsUpdateRequest(listOf(DiscountPrefsUpdateRequest.Preference(id = id, disabled = disabled)))
                )
            )
        } else {
            personalStorage.discountPreferenceDao.put(toEntity(id, disabled))
        }
    }

    override fun searchProducts(text: String): Flow<List<DiscountProductModel>> = combine(
        generalRoom.discountProductDao().observeList(),
        settings.langCode.observe()
    ) { products, langCode ->
        products
            .filter { it.title.get(langCode)?.contains(text, ignoreCase = true) == true }
            .map { DiscountProductMapper.toModel(it, langCode) }
    }

    private suspend fun storePreferences(response: DiscountPrefsDataResponse) {
        personalStorage.discountPreferenceDao.update(response.preferences.map { toEntity(it.id, it.disabled) })
    }

    private fun toEntity(id: String, disabled: Boolean) =
        DiscountPrefPersonalEntity(id = id, discountValue = if (disabled) 1 else 0, isOffline = false)
}
