package ch.evdenix.presentation.feature.shopping.edit

import android.os.Looper
import ch.evdenix.domain.shopping.ShoppingInteractor
import ch.evdenix.domain.shopping.ShoppingRepository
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShoppingEditViewModelTest {

    @After
    fun tearDown() = stopKoin()

    /** Idles the main looper until done() holds (the calls run in the background). */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    @Test
    fun listsAreCreatedRenamedSelectedAndDeletedInThePersonalDatabase() {
        val viewModel = GlobalContext.get().get<ShoppingEditViewModel>()
        viewModel.subscribe()
        viewModel.createList("Weekend")
        idleUntil { viewModel.state.value.list.any { it.name == "Weekend" } }
        val clientId = viewModel.state.value.list.single().clientId

        viewModel.renameList(clientId, "Party")
        idleUntil { viewModel.state.value.list.single().name == "Party" }
        viewModel.onSelectListClicked(ShoppingEditListUiModel(clientId))
        idleUntil { viewModel.state.value.list.single().isSelected }
        viewModel.deleteList(clientId)
        idleUntil { viewModel.state.value.list.isEmpty() }
    }

    @Test
    fun aFailedCallPostsAnErrorEvent() {
        val repository = GlobalContext.get().get<ShoppingRepository>()
        val failing = object : ShoppingRepository by repository {
            override suspend fun deleteList(clientId: String) = throw IOException("offline")
        }
        val viewModel = ShoppingEditViewModel(ShoppingInteractor(failing))
        viewModel.deleteList("l1")
        idleUntil { viewModel.errorEvent.value != null }
        val error = viewModel.errorEvent.value!!
        assertEquals("offline", error.error.message)
        assertEquals("Something went wrong. Please try again.", error.message(RuntimeEnvironment.getApplication()))
    }
}
