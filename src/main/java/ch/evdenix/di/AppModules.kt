package ch.evdenix.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every class that a screen or job needs is created here, once.
 */
val appModule = module {
}

val appModules: List<Module> = listOf(appModule, domainModule, presentationModule)
