package ch.evdenix.di

import ch.evdenix.domain.article.ArticleInteractor
import ch.evdenix.domain.auth.AuthInteractor
import ch.evdenix.domain.discount.DiscountInteractor
import ch.evdenix.domain.shopping.ShoppingInteractor
import ch.evdenix.domain.updater.ContentInteractor
import org.koin.dsl.module

/**
 * The interactors; the repositories and updaters they take come from the data module.
 */
val domainModule = module {
    single { AuthInteractor(get(), get()) }
    single { ContentInteractor(get(), get()) }
    single { DiscountInteractor(get()) }
    single { ArticleInteractor(get()) }
    single { ShoppingInteractor(get()) }
}
