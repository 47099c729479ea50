package ch.evdenix.di

import org.koin.core.module.Module

/**
 * Every class that a screen or job needs is created in these modules, once.
 */
val appModules: List<Module> = listOf(
    domainModule,
    apiModule,
    storageModule,
    presentationModule,
    authModule,
    dataModule,
)
