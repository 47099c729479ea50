package ch.evdenix.di

import ch.evdenix.AppConfig
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every class that a screen or job needs is created here, once.
 */
val appModule = module {
    single { AppConfig(contentVersion = "1") }
}

val appModules: List<Module> = listOf(appModule, storageModule)
