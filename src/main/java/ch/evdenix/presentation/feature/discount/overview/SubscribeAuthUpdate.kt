/*
 * Reducer step for sign-in changes: it holds an auth state and, when invoked, copies the screen
 * state with logged taken from that auth state, reading nothing else from it.
 */
package ch.evdenix.presentation.feature.discount.overview

import ch.evdenix.domain.auth.model.AuthStateModel
import ch.evdenix.presentation.feature.discount.overview.state.DiscountsOverviewScreenState

internal class SubscribeAuthUpdate(
    private val authState: AuthStateModel
) : suspend (DiscountsOverviewScreenState) -> DiscountsOverviewScreenState {
    override suspend fun invoke(oldState: DiscountsOverviewScreenState): DiscountsOverviewScreenState {
        return oldState.copy(logged = authState.logged)
    }
}
