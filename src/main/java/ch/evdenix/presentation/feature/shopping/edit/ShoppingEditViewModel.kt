/*
 * ViewModel for the shopping-list edit screen: it mirrors the interactor's lists into a StateFlow
 * and forwards select, create, rename and delete actions to the interactor. Lists only arrive
 * after subscribe is called, and unsubscribe disposes that collection job. Each action catches its
 * own exception, logs it and posts it once through errorEvent.
 */
package ch.evdenix.presentation.feature.shopping.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.evdenix.domain.shopping.ShoppingInteractor
import ch.evdenix.domain.shopping.params.ShoppingListParams
import ch.evdenix.presentation.base.BaseViewModel
import ch.evdenix.presentation.base.SingleLiveEvent
import ch.evdenix.presentation.common.error.ErrorUiModel
import ch.evdenix.presentation.feature.shopping.edit.model.ShoppingEditListUiModel

import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import timber.log.Timber

class ShoppingEditViewModel(
    private val shoppingInteractor: ShoppingInteractor
) : BaseViewModel() {

    /**
     * Holds a default ShoppingEditUiState until subscribe; each emission replaces only the lists
     * field through copy, so other fields are kept.
     */
    private val _state = MutableStateFlow(ShoppingEditUiState())
    val state: StateFlow<ShoppingEditUiState> = _state.asStateFlow()

    /**
     * postValue is used below because actions run inside coroutines that may be off the main
     * thread.
     */
    private val errorEventInt: MutableLiveData<ErrorUiModel> = SingleLiveEvent()
    val errorEvent: LiveData<ErrorUiModel> = errorEventInt

    fun subscribe() {
        launch(
            shoppingInteractor.observeLists()
                .onEach { lists -> _state.update { it.copy(lists = lists) } }
        ).also(::manageJob)
    }

    fun unsubscribe() {
        disposeJobs()
    }

    fun onSelectListClicked(uiModel: ShoppingEditListUiModel) {
        launchGlobal {
            try {
                shoppingInteractor.selectList(uiModel.clientId)
            } catch (e: Exception) {
                Timber.e(e)
                errorEventInt.postValue(ErrorUiModel.general(e))
            }
        }
    }

    fun createList(text: String) {
        launchGlobal("create-$text") {
            // Locally generated client id for the new list
            val clientId = "android-${System.currentTimeMillis()}-${UUID.randomUUID()}"
            try {
                shoppingInteractor.createList(ShoppingListParams(clientId, text))
            } catch (e: Exception) {
                Timber.e(e)
                errorEventInt.postValue(ErrorUiModel.general(e))
            }
        }
    }

    fun renameList(listId: String, text: String) {
        launchGlobal("rename-$listId") {
            try {
                // listId fills the same params slot that createList fills with its generated
                // client id.
                shoppingInteractor.updateList(ShoppingListParams(listId, text))
            } catch (e: Exception) {
                Timber.e(e)
                errorEventInt.postValue(ErrorUiModel.general(e))
            } finally {
                // Runs after success or failure, so the coroutine stays active 250 ms longer
                // either way.
                delay(250)
            }
        }
    }

    fun deleteList(listId: String) {
        launchGlobal {
            try {
                shoppingInteractor.deleteList(listId)
            } catch (e: Exception) {
                Timber.e(e)
                errorEventInt.postValue(ErrorUiModel.general(e))
            }
        }
    }
}
