package ch.evdenix.di

import ch.evdenix.presentation.service.message.MessageService
import org.koin.dsl.module

/**
 * The services the screens share.
 */
val presentationModule = module {
    single { MessageService() }
}
