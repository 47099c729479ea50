/*
 * Defines the authentication data contract: callers read or refresh the auth state, observe it and
 * a token as flows, and change it by submitting a new token or logging out.
 */
package ch.evdenix.domain.auth

import ch.evdenix.domain.auth.model.AuthStateModel
import ch.evdenix.domain.auth.params.AuthTokenParams
import kotlinx.coroutines.flow.Flow

/**
 * The interactor in this package calls the three state-changing methods only while its personal
 * updater is locked.
 */
interface AuthRepository {

    /**
     * Get authentication-state.
     */
    suspend fun getState(): AuthStateModel

    /**
     * Observe Migros-Token.
     */
    fun observeMigrosToken(): Flow<String>

    /**
     * Observe authentication-state.
     */
    fun observeState(): Flow<AuthStateModel>

    /**
     * Process new token.
     */
    suspend fun processToken(params: AuthTokenParams)

    /**
     * Logout.
     */
    suspend fun logout()

    /**
     * Update authentication-state.
     */
    suspend fun updateState()
}
