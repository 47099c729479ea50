/*
 * Takes ShoppingEditViewModel from Koin and runs it through creating, renaming, selecting and
 * deleting a list. After each call it waits with idleUntil for the change to appear in state. The
 * second test wraps the Koin ShoppingRepository by delegation, overriding only deleteList to
 * throw. It checks that the failure becomes an errorEvent that keeps the exception and gives a
 * generic message.
 */
package ch.evdenix.presentation.feature.shopping.edit

import ch.evdenix.domain.shopping.ShoppingInteractor
import ch.evdenix.domain.shopping.ShoppingRepository
import ch.evdenix.idleUntil
import ch.evdenix.presentation.feature.shopping.edit.model.ShoppingEditListUiModel
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShoppingEditViewModelTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun listsAreCreatedRenamedSelectedAndDeletedInThePersonalDatabase() {
        val viewModel = GlobalContext.get().get<ShoppingEditViewModel>()
        viewModel.subscribe()
        viewModel.createList("Weekend")
        assertTrue(idleUntil { viewModel.state.value.lists.any { it.name == "Weekend" } })
        // single() also asserts that the new list is the only one, so the test starts with no
        // lists.
        val clientId = viewModel.state.value.lists.single().clientId

        viewModel.renameList(clientId, "Party")
        assertTrue(idleUntil { viewModel.state.value.lists.single().name == "Party" })
        // Selection goes through the same click handler the list row uses, with a model carrying
        // only the clientId.
        viewModel.onSelectListClicked(ShoppingEditListUiModel(clientId))
        assertTrue(idleUntil { viewModel.state.value.lists.single().isSelected })
        viewModel.deleteList(clientId)
        assertTrue(idleUntil { viewModel.state.value.lists.isEmpty() })
    }

    @Test
    fun aFailedCallPostsAnErrorEvent() {
        val repository = GlobalContext.get().get<ShoppingRepository>()
        // Kotlin class delegation forwards every other call to the real repository; only
        // deleteList throws.
        val failing = object : ShoppingRepository by repository {
            override suspend fun deleteList(clientId: String) = throw IOException("offline")
        }
        // Built by hand instead of taken from Koin, so that it gets the failing repository.
        val viewModel = ShoppingEditViewModel(ShoppingInteractor(failing))
        viewModel.deleteList("l1")
        assertTrue(idleUntil { viewModel.errorEvent.value != null })
        val error = viewModel.errorEvent.value!!
        // The event keeps the original exception, while message() gives the generic text shown to
        // the user.
        assertEquals("offline", error.error.message)
        assertEquals("Something went wrong. Please try again.", error.message(RuntimeEnvironment.getApplication()))
    }
}
