package ch.evdenix.di

import ch.evdenix.data.repository.auth.AuthRepositoryImpl
import ch.evdenix.data.sources.api.evdenix.data.session.AuthTokenProvider
import ch.evdenix.domain.auth.AuthRepository
import ch.evdenix.presentation.service.auth.AuthorizationServiceWrapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Sign-in: the auth repository (also the API's token provider, one instance) and the AppAuth wrapper.
 */
val authModule = module {
    single { AuthRepositoryImpl(androidContext()) } binds arrayOf(AuthRepository::class, AuthTokenProvider::class)
    single { AuthorizationServiceWrapper(androidContext(), get(), get()) }
}
