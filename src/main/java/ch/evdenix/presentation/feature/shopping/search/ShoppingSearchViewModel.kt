/*
 * Holds the search screen's state in one state flow and turns it into UI models for the view.
 * subscribe starts three jobs for a given list: one copies the observed shopping list into the
 * state, one runs discount, article and custom-article searches for the current search text, and
 * one posts each valid state's UI model to screenData. updateText changes the search text, and the
 * search job picks that change up from the state flow. All writes go through updateStateSuspend,
 * so each change is made under the lock and equal results are not republished. Calling unsubscribe
 * disposes the jobs started by subscribe.
 */
package ch.evdenix.presentation.feature.shopping.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.evdenix.domain.article.ArticleInteractor
import ch.evdenix.domain.discount.DiscountInteractor
import ch.evdenix.domain.shopping.ShoppingInteractor
import ch.evdenix.presentation.base.BaseViewModel
import ch.evdenix.presentation.feature.shopping.search.state.ShoppingSearchScreenState
import ch.evdenix.presentation.feature.shopping.search.state.ShoppingSearchScreenUiModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class ShoppingSearchViewModel(
    private val discountInteractor: DiscountInteractor,
    private val articleInteractor: ArticleInteractor,
    private val shoppingInteractor: ShoppingInteractor
): BaseViewModel() {

    /**
     * Single source of truth for the screen; it is written only through updateStateSuspend and
     * read by the search and UI jobs started in subscribe.
     */
    private val stateFlow = MutableStateFlow(ShoppingSearchScreenState())

    private val screenDataInt = MutableLiveData<ShoppingSearchScreenUiModel>()
    private val closeEventInt = MutableLiveData<Any>()

    val screenData: LiveData<ShoppingSearchScreenUiModel> = screenDataInt
    val closeEvent: LiveData<Any> = closeEventInt

    fun subscribe(listId: String) {
        manageJob(
            launch(
                shoppingInteractor.observeList(listId)
                    .distinctUntilChanged()
                    .onEach { shoppingListModel ->
                        updateStateSuspend { copy(shoppingListModel = shoppingListModel) }
                    }
            )
        )
        // transformLatest cancels the search still running for an earlier emission, so only the
        // newest emission's combined results flow on. An empty text produces no results here
        // because updateText has already set the lists to empty.
        manageJob(
            launch(
                stateFlow.map { it.searchText }
                    .transformLatest { searchText ->
                        emitAll(
                            if (searchText.isEmpty()) emptyFlow()
                            else combine(
                                discountInteractor.searchProducts(searchText),
                                articleInteractor.searchProducts(searchText),
                                articleInteractor.observeCustom(searchText)
                            ) { discountResponse, articleResponse, customArticleModel -> Triple(discountResponse, articleResponse, customArticleModel) }
                                .onEach { (discountResponse, articleResponse, customArticleModel) ->
                                    updateStateSuspend {
                                        // Results for an outdated search text are dropped
                                        if (this.searchText == searchText) {
                                            // The single custom article model is wrapped in a
                                            // one-element list.
                                            copy(
                                                discountProductModels = discountResponse,
                                                articleProductModels = articleResponse,
                                                customTextProductModels = listOf(customArticleModel)
                                            )
                                        } else
                                            this
                                    }
                                }
                        )
                    }
            )
        )
        // Only states marked valid reach the view, and distinctUntilChanged skips a UI model equal
        // to the last one posted.
        manageJob(
            launch(
                stateFlow.filter { it.valid }
                    .map { it.screenUiModel }
                    .distinctUntilChanged()
                    .onEach(screenDataInt::postValue)
            )
        )
    }

    fun unsubscribe() {
        disposeJobs()
    }

    /**
     * Typing "mi" then "mil" sets searchText to "mil" with all three lists null. Sending "mil"
     * again returns the same state, so nothing is published.
     */
    fun updateText(searchText: String) {
        updateStateLaunch {
            if (this.searchText != searchText) {
                if (searchText.isEmpty())
                    copy(searchText = "", discountProductModels = emptyList(), articleProductModels = emptyList(), customTextProductModels = emptyList())
                else
                    // Previous results are cleared until the new search delivers
                    copy(searchText = searchText, discountProductModels = null, articleProductModels = null, customTextProductModels = null)
            } else
                this
        }
    }

    /**
     * Runs the update in a new coroutine, so callers such as updateText return before the state
     * changes.
     */
    private fun updateStateLaunch(block: suspend ShoppingSearchScreenState.() -> ShoppingSearchScreenState) {
        launch { updateStateSuspend(block) }
    }

    // Applies the block to the current state under the lock and publishes the result only if it changed
    private suspend fun updateStateSuspend(block: suspend ShoppingSearchScreenState.() -> ShoppingSearchScreenState) {
        withLock {
            val state = stateFlow.value
            val newState = state.block()
            // Because this compares by equality, a block that returns this, or an equal copy,
            // leaves the flow untouched.
            if (state != newState) {
                stateFlow.value = newState
            }
        }
    }
}
