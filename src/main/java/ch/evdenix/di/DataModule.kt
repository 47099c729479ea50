/*
 * Binds each repository and both updaters under its domain interface only, so a caller must ask
 * for the interface type, not the Impl class. Each is created once, on first request.
 */
package ch.evdenix.di

import ch.evdenix.data.repository.discount.DiscountRepositoryImpl
import ch.evdenix.data.repository.message.MessageRepositoryImpl
import ch.evdenix.data.repository.notification.NotificationRepositoryImpl
import ch.evdenix.data.repository.shopping.ShoppingRepositoryImpl
import ch.evdenix.data.repository.store.StoreRepositoryImpl
import ch.evdenix.data.repository.wine.WineRepositoryImpl
import ch.evdenix.data.updater.ContentUpdaterImpl
import ch.evdenix.data.updater.PersonalUpdaterImpl
import ch.evdenix.domain.discount.DiscountRepository
import ch.evdenix.domain.message.MessageRepository
import ch.evdenix.domain.notification.NotificationRepository
import ch.evdenix.domain.shopping.ShoppingRepository
import ch.evdenix.domain.store.StoreRepository
import ch.evdenix.domain.updater.ContentUpdater
import ch.evdenix.domain.updater.PersonalUpdater
import ch.evdenix.domain.wine.WineRepository
import org.koin.dsl.module

/**
 * The repositories over the databases and the API, and the two updaters.
 */
val dataModule = module {
    single<StoreRepository> { StoreRepositoryImpl(get(), get(), get(), get()) }
    single<WineRepository> { WineRepositoryImpl(get()) }
    single<DiscountRepository> { DiscountRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    single<ShoppingRepository> { ShoppingRepositoryImpl(get(), get(), get(), get()) }
    single<NotificationRepository> { NotificationRepositoryImpl(get(), get(), get()) }
    single<MessageRepository> { MessageRepositoryImpl(get(), get(), get()) }
    // In constructor order, its three get() calls resolve to the EvdenixDataApiWrapper, the
    // GeneralRoom and the AppSettings. If a type has no definition, resolution fails when the
    // updater is first requested.
    single<ContentUpdater> { ContentUpdaterImpl(get(), get(), get()) }
    // Takes seven dependencies, each found by its parameter type in the loaded modules.
    single<PersonalUpdater> { PersonalUpdaterImpl(get(), get(), get(), get(), get(), get(), get()) }
}
