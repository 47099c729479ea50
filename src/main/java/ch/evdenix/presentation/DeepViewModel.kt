/*
 * Parses a link in a coroutine and reports the outcome through two one-shot events. On any
 * exception it logs, posts an error, then posts null, so the observer still navigates.
 */
package ch.evdenix.presentation

import androidx.lifecycle.LiveData
import ch.evdenix.presentation.base.BaseViewModel
import ch.evdenix.presentation.base.SingleLiveEvent
import ch.evdenix.presentation.common.error.ErrorUiModel
import ch.evdenix.presentation.service.deeplink.DeepLinkService
import timber.log.Timber

class DeepViewModel(private val linkService: DeepLinkService) : BaseViewModel() {

    private val navigateEventInt = SingleLiveEvent<String?>()
    val navigateEvent: LiveData<String?> = navigateEventInt
    private val errorEventInt = SingleLiveEvent<ErrorUiModel>()
    val errorEvent: LiveData<ErrorUiModel> = errorEventInt

    /**
     * postValue is used because the result may arrive off the main thread.
     */
    fun parse(deepLink: String) {
        launch {
            try {
                val appLink = linkService.parseToAppLink(deepLink)
                navigateEventInt.postValue(appLink)
            } catch (e: Exception) {
                Timber.e(e)
                errorEventInt.postValue(ErrorUiModel.deepLink(e))
                navigateEventInt.postValue(null)
            }
        }
    }
}
