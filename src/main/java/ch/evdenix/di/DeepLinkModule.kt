package ch.evdenix.di

import ch.evdenix.presentation.DeepViewModel
import ch.evdenix.presentation.service.deeplink.DeepLinkService
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The deep link handling of DeepActivity.
 */
val deepLinkModule = module {
    single { DeepLinkService(androidContext()) }
    viewModel { DeepViewModel(get()) }
}
