/*
 * Keeps one screen state in a StateFlow, fed by the updater-running flag and the discount
 * preference models from two interactors, and posts its UI model to screenData. subscribe must be
 * called to start these collections, and unsubscribe ends them. Toggling a preference stores a
 * pending disabled value for its id in the state, asks the interactor to save it, and removes that
 * value after a short delay whether or not the save failed. Every state change goes through
 * updateState.
 */
package ch.evdenix.presentation.feature.discount.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.evdenix.domain.discount.DiscountInteractor
import ch.evdenix.domain.updater.ContentInteractor
import ch.evdenix.presentation.base.BaseViewModel
import ch.evdenix.presentation.base.SingleLiveEvent
import ch.evdenix.presentation.common.error.ErrorUiModel
import ch.evdenix.presentation.feature.discount.preferences.state.DiscountPreferencesScreenState
import ch.evdenix.presentation.feature.discount.preferences.state.DiscountPreferencesScreenUiModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class DiscountPreferencesViewModel(
    private val contentInteractor: ContentInteractor,
    private val discountInteractor: DiscountInteractor
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow(DiscountPreferencesScreenState())

    private val screenDataInt = MutableLiveData<DiscountPreferencesScreenUiModel>()
    private val errorEventInt: MutableLiveData<ErrorUiModel?> = SingleLiveEvent()

    val screenData: LiveData<DiscountPreferencesScreenUiModel> = screenDataInt
    val errorEvent: LiveData<ErrorUiModel?> = errorEventInt

    fun subscribe() {
        manageJob(launch(contentInteractor.observeRunning().onEach { updateState { state -> state.copy(updaterRunning = it) } }))
        manageJob(launch(discountInteractor.observePreferences().onEach { updateState { state -> state.copy(preferenceModels = it) } }))

        // Only states whose valid is true reach the screen, and distinctUntilChanged skips a UI
        // model equal to the last one posted.
        manageJob(launch(
            stateFlow
                .filter { it.valid }
                .map { it.screenUiModel }
                .distinctUntilChanged()
                .onEach { screenDataInt.postValue(it) }
        ))
    }

    fun unsubscribe() = disposeJobs()

    fun updateDisabled(id: String, disabled: Boolean) {
        launchGlobal("disabled-$id") {
            try {
                updateDisabledState(id, disabled)
                discountInteractor.updatePreferenceDisabled(id, disabled)
            } catch (ex: Exception) {
                Timber.e(ex)
            } finally {
                // The pending value stays for 200 ms after the save finishes or fails, then is
                // removed from disabledById.
                delay(200)
                updateDisabledState(id, null)
            }
        }
    }

    /**
     * A null disabled removes the id's entry, while true or false sets it. The map is copied, so
     * the old state is left unchanged for the comparison in updateState.
     */
    private suspend fun updateDisabledState(id: String, disabled: Boolean?) {
        updateState { state ->
            state.disabledById.toMutableMap()
                .also { m ->
                    if (disabled == null) m.remove(id)
                    else m[id] = disabled
                }
                .let {
                    state.copy(disabledById = it)
                }
        }
    }

    private suspend fun updateState(block: suspend (DiscountPreferencesScreenState) -> DiscountPreferencesScreenState) = withLock {
        val oldState = stateFlow.value
        val newState = block(oldState)
        // The state is written only when block returns a different value, so an unchanged state
        // emits nothing.
        if (oldState != newState) stateFlow.value = newState
    }
}
