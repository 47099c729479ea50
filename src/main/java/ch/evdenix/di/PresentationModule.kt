package ch.evdenix.di

import ch.evdenix.presentation.feature.discount.preferences.DiscountPreferencesViewModel
import ch.evdenix.presentation.feature.shopping.edit.ShoppingEditViewModel
import ch.evdenix.presentation.feature.shopping.search.ShoppingSearchViewModel
import ch.evdenix.presentation.service.message.MessageService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The services the screens share, and the screens' view models.
 */
val presentationModule = module {
    single { MessageService() }
    viewModel { DiscountPreferencesViewModel(get(), get()) }
    viewModel { ShoppingEditViewModel(get()) }
    viewModel { ShoppingSearchViewModel(get(), get(), get()) }
}
