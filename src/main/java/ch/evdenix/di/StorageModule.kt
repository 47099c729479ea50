/*
 * Builds the general, personal and device storage as single instances from the context given to
 * Koin at start.
 */
package ch.evdenix.di

import ch.evdenix.data.sources.storage.device.DeviceStorage
import ch.evdenix.data.sources.storage.general.db.GeneralRoomFactory
import ch.evdenix.data.sources.storage.personal.PersonalStorage
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.dsl.onClose

/**
 * The three databases, one instance each.
 */
val storageModule = module {
    // The general database is the only one closed when Koin closes this instance.
    single { GeneralRoomFactory.create(androidContext(), get()) } onClose { it?.close() }
    single { PersonalStorage(androidContext(), get()) }
    single { DeviceStorage(androidContext(), get()) }
}
