/*
 * Provides two shared services as single instances and four view models, which Koin builds anew
 * for each owner that asks for one.
 */
package ch.evdenix.di

import ch.evdenix.presentation.DeepViewModel
import ch.evdenix.presentation.feature.discount.preferences.DiscountPreferencesViewModel
import ch.evdenix.presentation.feature.shopping.edit.ShoppingEditViewModel
import ch.evdenix.presentation.feature.shopping.search.ShoppingSearchViewModel
import ch.evdenix.presentation.service.deeplink.DeepLinkService
import ch.evdenix.presentation.service.message.MessageService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The services the screens and activities share, and their view models.
 */
val presentationModule = module {
    single { MessageService() }
    // The service gets the context given to Koin at start, not a screen's context.
    single { DeepLinkService(androidContext()) }
    viewModel { DeepViewModel(get()) }
    viewModel { DiscountPreferencesViewModel(get(), get()) }
    viewModel { ShoppingEditViewModel(get()) }
    viewModel { ShoppingSearchViewModel(get(), get(), get()) }
}
