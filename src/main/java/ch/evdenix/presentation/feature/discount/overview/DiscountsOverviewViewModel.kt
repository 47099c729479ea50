/*
 * Builds the discounts overview screen by merging many observed sources into one immutable screen
 * state, then publishing a UI model derived from it. subscribe passes each source flow to launch
 * and registers it with manageJob. Each emission copies one slice of data into the state through
 * updateState, which does its read, transform and write inside withLock. A final job filters the
 * state on canProcess, maps it through screenMap, drops repeated models and posts the result to
 * LiveData. User actions such as expand toggles, zoom and shopping counts also go through
 * updateState, so they merge with stream updates instead of overwriting them.
 */
package ch.evdenix.presentation.feature.discount.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.evdenix.data.sources.settings.AppSettings
import ch.evdenix.domain.auth.AuthInteractor
import ch.evdenix.domain.discount.DiscountInteractor
import ch.evdenix.domain.shopping.ShoppingInteractor
import ch.evdenix.domain.shopping.params.ShoppingItemCountParam
import ch.evdenix.domain.updater.ContentInteractor
import ch.evdenix.presentation.base.BaseViewModel
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenUiModel
import ch.evdenix.presentation.service.analytics.AnalyticsService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

import timber.log.Timber

class DiscountsOverviewViewModel(
    private val settings: AppSettings,
    private val contentInteractor: ContentInteractor,
    private val discountInteractor: DiscountInteractor,
    private val shoppingInteractor: ShoppingInteractor,
    private val authInteractor: AuthInteractor,
    private val analyticsService: AnalyticsService
) : BaseViewModel() {

    /**
     * Holds the single screen state. It is written only in updateState, so every change passes the
     * equality check and the lock there.
     */
    private val stateFlow = MutableStateFlow(DiscountsOverviewScreenState())
    /**
     * Mutable backing for screenData. Only the render job in subscribe posts to it, and observers
     * see the read-only view.
     */
    private val screenDataInt = MutableLiveData<DiscountsOverviewScreenUiModel>()
    val screenData: LiveData<DiscountsOverviewScreenUiModel> = screenDataInt

    /**
     * The tobaccoDiscounts flag is stored only together with campaigns, so it reaches the state
     * with the first campaign emission. unsubscribe calls disposeJobs, which pairs with the jobs
     * registered here.
     */
    fun subscribe(tobaccoDiscounts: Boolean) {
        // take(1) reads the stored zoom once and clamps it to 2..3, so a stored 5 becomes 3 and a
        // stored 0 becomes 2. Later changes come from updateZoom, which writes both the state and
        // the setting.
        manageJob(
            launch(
                settings.discountsZoomLevel.observe().take(1)
                    .onEach { zoomLevel ->
                        val zoom = zoomLevel.coerceAtLeast(2).coerceAtMost(3)
                        updateState { copy(zoomLevel = zoom) }
                    }
            )
        )
        // A running content update sets isUpdating as well as isRunning. isUpdating is cleared
        // again when the next campaigns emission arrives.
        manageJob(
            launch(
                contentInteractor.observeRunning()
                    .onEach { running ->
                        updateState { copy(
                            isRunning = running,
                            isUpdating = running
                        ) }
                    }
            )
        )
        // Each campaigns emission marks the data as updated and ends the updating phase. Campaigns
        // are replaced wholesale, so expand flags set by updateCampaignVisible last only until the
        // next emission.
        manageJob(
            launch(
                discountInteractor.observeCampaignsForOverview()
                    .onEach { campaigns ->
                        updateState { copy(
                            campaigns = campaigns,
                            tobaccoDiscounts = tobaccoDiscounts,
                            isUpdated = true,
                            isUpdating = false
                        ) }
                    }
            )
        )
        manageJob(
            launch(
                authInteractor.observeState()
                    .onEach { authModel ->
                        updateState { copy(
                            authModel = authModel
                        ) }
                    }
            )
        )
        manageJob(
            launch(
                discountInteractor.observeActiveAlarms()
                    .onEach { alarms ->
                        updateState { copy(
                            activeAlarms = alarms
                        ) }
                    }
            )
        )
        // Each groups emission rebuilds and replaces the whole hierarchy. Flags set by the group
        // toggle methods are replaced by whatever buildGroupTree produces.
        manageJob(
            launch(
                discountInteractor.observeGroups()
                    .onEach { groups ->
                        updateState { copy(
                            groupHierarchy = buildGroupTree(groups)
                        ) }
                    }
            )
        )
        manageJob(
            launch(
                discountInteractor.observePreferences()
                    .onEach { preferences ->
                        updateState { copy(
                            preferences = preferences
                        ) }
                    }
            )
        )
        manageJob(
            launch(
                discountInteractor.observeRegions()
                    .onEach { regions ->
                        updateState { copy(
                            regions = regions
                        ) }
                    }
            )
        )
        manageJob(
            launch(
                settings.groupDisabledIds.observe()
                    .onEach { disabledIds ->
                        updateState { copy(
                            disabledIds = disabledIds
                        ) }
                    }
            )
        )
        manageJob(
            launch(
                shoppingInteractor.observeSelectedList()
                    .onEach { model ->
                        updateState { copy(
                            shoppingModel = model
                        ) }
                    }
            )
        )
        // Render pipeline. States that fail canProcess are skipped, and distinctUntilChanged keeps
        // equal UI models from being posted twice.
        manageJob(
            launch(
                stateFlow
                    .filter { it.canProcess }
                    .map { state -> screenMap(state) }
                    .distinctUntilChanged()
                    .onEach {
                        // postValue can be called off the main thread. If several posts happen
                        // before the main thread runs, LiveData delivers only the last one.
                        screenDataInt.postValue(it)
                    }
            )
        )
    }

    fun unsubscribe() {
        disposeJobs()
    }

    /**
     * Flips isExpanded on the campaign whose id matches. A second call with the same id restores
     * it, and a null campaign list stays null.
     */
    fun updateCampaignVisible(id: String) {
        launch {
            updateState {
                val campaigns = this.campaigns?.map { campaign ->
                    if (campaign.campaignId == id) {
                        campaign.copy(isExpanded = !campaign.isExpanded)
                    } else {
                        campaign
                    }
                }
                copy(campaigns = campaigns)
            }
        }
    }

    /**
     * Sets tempShowAll to true rather than flipping it, so repeated calls have no further effect.
     * A null preferenceId matches only groups whose id is null.
     */
    fun updatePreferenceTempVisible(preferenceId: String?) {
        launch {
            updateState {
                val groups = groupHierarchy?.groups?.map { group ->
                    if (group.group.id == preferenceId) {
                        group.copy(tempShowAll = true)
                    } else {
                        group
                    }
                }
                copy(groupHierarchy = groupHierarchy?.copy(groups = groups))
            }
        }
    }

    fun hideCampaignForLockMode(campaignId: String) {
        launch {
            discountInteractor.hideCampaignForLockMode(campaignId)
        }
    }

    /**
     * Flips isExpanded on the group matching uid. A missing hierarchy stays null.
     */
    fun updateGroupVisible(uid: String) {
        launch {
            updateState {
                val groups = groupHierarchy?.groups?.map { group ->
                    if (group.group.uid == uid) {
                        group.copy(isExpanded = !group.isExpanded)
                    } else {
                        group
                    }
                }
                copy(groupHierarchy = groupHierarchy?.copy(groups = groups))
            }
        }
    }

    /**
     * Flips isLimited on the group matching uid, following the same null handling as
     * updateGroupVisible.
     */
    fun updateGroupLimit(uid: String) {
        launch {
            updateState {
                val groups = groupHierarchy?.groups?.map { group ->
                    if (group.group.uid == uid) {
                        group.copy(isLimited = !group.isLimited)
                    } else {
                        group
                    }
                }
                copy(groupHierarchy = groupHierarchy?.copy(groups = groups))
            }
        }
    }

    /**
     * Returns before the stored zoom has loaded. At zoom 3 with zoomDiff +1 the result stays 3, so
     * no analytics event is sent, updateState writes nothing, and 3 is still put back to settings.
     */
    fun updateZoom(zoomDiff: Int) {
        launch {
            val zoomLevel = stateFlow.value.zoomLevel ?: return@launch
            val zoom = (zoomLevel + zoomDiff).coerceAtLeast(2).coerceAtMost(3)

            if (zoomLevel != zoom) {
                analyticsService.sendEventDiscountsDidZoom(zoom)
            }
            updateState { copy(
                zoomLevel = zoom
            ) }
            settings.discountsZoomLevel.put(zoom)
        }
    }

    /**
     * Clears the disabled-group filter through the interactor. The state here changes only when
     * the groupDisabledIds stream emits.
     */
    fun clearFilter() {
        launch {
            discountInteractor.updateGroupDisabledIds(emptySet())
        }
    }

    /**
     * Does nothing when no shopping list is loaded. No 1..999 clamp is applied here, so 999
     * becomes 1000.
     */
    fun increaseShoppingCount(productId: String) {
        getShoppingLocalCount(productId)?.apply {
            updateShoppingCountInternal(productId, this + 1)
        }
    }

    /**
     * Decreasing from 1 sends a count of 0.
     */
    fun decreaseShoppingCount(productId: String) {
        getShoppingLocalCount(productId)?.apply {
            updateShoppingCountInternal(productId, this - 1)
        }
    }

    /**
     * Parsed text is clamped to 1..999, so "0" becomes 1 and "5000" becomes 999. Text that cannot
     * be parsed, such as "" or "abc", is ignored unless force is set, in which case it sends 0.
     */
    fun updateShoppingCount(productId: String, text: String, force: Boolean = false) {
        try {
            val count = text.toInt().coerceAtLeast(1).coerceAtMost(999)
            updateShoppingCountInternal(productId, count)
        } catch (e: Exception) {
            if (force) updateShoppingCountInternal(productId, 0) else return
        }
    }

    // Null when no shopping list is loaded; otherwise the pending local count or the list's count
    private fun getShoppingLocalCount(productId: String): Int? {
        val state = stateFlow.value
        val shoppingData = state.shoppingModel?.data ?: return null
        val shoppingCount = shoppingData.items.find { it.discountProductId == productId }?.count ?: 0
        // A pending local count wins over the list's count, so quick taps build on each other.
        // With the list at 2, two taps send 3 and then 4 before the list refreshes.
        return state.shoppingLocalCount[productId] ?: shoppingCount
    }

    private fun updateShoppingCountInternal(productId: String, count: Int) {
        launchGlobal("shopping") {
            try {
                // Without a loaded list nothing happens, and no processing state is shown.
                val shoppingData = stateFlow.value.shoppingModel?.data ?: return@launchGlobal
                // The count before the change, used below to detect a product that is new to the
                // list.
                val shoppingCount = shoppingData.items.find { it.discountProductId == productId }?.count ?: 0
                // The state is set before the remote change so the UI shows progress at once. The
                // next increase or decrease also reads this local count.
                updateState {
                    copy(
                        shoppingState = ShoppingState.PROCESSING,
                        shoppingProcessingProductId = productId,
                        shoppingLocalCount = shoppingLocalCount.toMutableMap().apply {
                            put(productId, count)
                        },
                    )
                }

                shoppingInteractor.changeItem(ShoppingItemCountParam(shoppingData.clientId, productId, count))

                // The add-item event fires only when the product had no count on the list, such as
                // going from 0 to 1.
                if (shoppingCount == 0) {
                    analyticsService.sendEventShoppingAddDiscountItem()
                }
                // Keeps the processing state visible for at least 150 ms after changeItem returns.
                delay(150)
                updateState {
                    copy(
                        shoppingState = ShoppingState.SUCCESS,
                        shoppingProcessingProductId = null,
                        shoppingSuccessProductId = productId
                    )
                }
            } catch (e: Exception) {
                // kotlinx CancellationException is this type on the JVM, so a cancelled job is
                // neither logged nor shown as an error.
                if (e !is CancellationException) {
                    Timber.e(e)
                    // The local count keeps the attempted value after a failure, so later taps
                    // still build on it.
                    updateState {
                        copy(
                            shoppingState = ShoppingState.ERROR,
                            shoppingProcessingProductId = null,
                            shoppingErrorProductId = productId
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs block on the current value and writes the result only when it differs. Collectors and
     * user actions can run concurrently, and each one reads and writes inside withLock.
     */
    private suspend fun updateState(block: suspend DiscountsOverviewScreenState.() -> DiscountsOverviewScreenState) {
        withLock {
            val oldState = stateFlow.value
            val newState = block(oldState)
            if (oldState != newState) {
                stateFlow.value = newState
            }
        }
    }
}
