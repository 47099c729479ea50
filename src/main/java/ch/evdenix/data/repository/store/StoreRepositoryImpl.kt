package ch.evdenix.data.repository.store

import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.data.sources.storage.general.db.GeneralRoom
import ch.evdenix.data.sources.storage.personal.PersonalStorage
import ch.evdenix.data.sources.storage.personal.entity.StoreFavoriteEntity
import ch.evdenix.domain.auth.AuthRepository
import ch.evdenix.domain.store.StoreRepository
import kotlinx.coroutines.flow.first

internal class StoreRepositoryImpl(
    private val api: EvdenixDataApiWrapper,
    private val generalRoom: GeneralRoom,
    private val personalStorage: PersonalStorage,
    private val authRepository: AuthRepository
) : StoreRepository {

    /**
     * Nothing in the app changes the favourites on the device, so there is nothing to send: unless
     * onlyOffline, the signed-in user's favourites are fetched, named by their stores' place names.
     */
    override suspend fun syncFavorites(onlyOffline: Boolean) {
        if (onlyOffline || !authRepository.getState().logged) return
        personalStorage.storeFavoriteDao.update(api.getStoreFavorites().map {
            StoreFavoriteEntity(
                storeId = it.storeId,
                storeName = generalRoom.storeDao().observeItem(it.storeId).first()?.placeName ?: "",
                deleted = false,
                needsSync = false
            )
        })
    }
}
