/*
 * Combines the auth state with two in-progress flags so the More list can diff and render the auth
 * row.
 */
package ch.evdenix.presentation.feature.more.overview.model

import ch.evdenix.domain.auth.model.AuthStateModel
import ch.evdenix.presentation.widget.recycler.diff.DiffEntity

data class MoreAuthUiModel(
    val authStateModel: AuthStateModel,
    val loginRunning: Boolean,
    val logoutRunning: Boolean,
) : DiffEntity {

    val logged = authStateModel.logged
    val email = authStateModel.email

    // STATE
    val anythingRunning = loginRunning || logoutRunning

    /**
     * Any two auth models count as the same item; differences surface only through
     * areContentsTheSame.
     */
    override fun areItemsTheSame(entity: DiffEntity) = entity is MoreAuthUiModel

    /**
     * Data class equality covers authStateModel and both running flags; logged, email and
     * anythingRunning are derived from these, so they need no separate check.
     */
    override fun areContentsTheSame(entity: DiffEntity) = this == entity

}
