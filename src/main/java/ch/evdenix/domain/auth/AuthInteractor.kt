package ch.evdenix.domain.auth

import ch.evdenix.domain.auth.model.AuthStateModel
import ch.evdenix.domain.auth.params.AuthTokenParams
import ch.evdenix.domain.updater.PersonalUpdater
import kotlinx.coroutines.flow.Flow

/**
 * State-changing calls run under personalUpdater's lock, while the observe methods return
 * repository flows without locking.
 */
class AuthInteractor(
    private val authRepository: AuthRepository,
    private val personalUpdater: PersonalUpdater,
) {

    /**
     * Observe Migros-Token.
     */
    fun observeMigrosToken(): Flow<String> = authRepository.observeMigrosToken()

    /**
     * Observe authentication-state
     */
    fun observeState(): Flow<AuthStateModel> = authRepository.observeState()

    /**
     * Process new token.
     */
    suspend fun processToken(params: AuthTokenParams) {
        // This call comes before lock() is taken, and updateState() makes no such call.
        personalUpdater.update(true, true)
        // The personal updater stays locked while the repository call runs.
        try {
            personalUpdater.lock()
            authRepository.processToken(params)
        } finally {
            // This runs even when the repository call throws, so the exception propagates without
            // leaving the updater locked.
            personalUpdater.unlock()
        }
    }

    /**
     * Logout.
     */
    suspend fun logout() {
        // The order matches processToken(): update first, then the locked repository call.
        personalUpdater.update(true, true)
        // The personal updater stays locked while the repository call runs.
        try {
            personalUpdater.lock()
            authRepository.logout()
        } finally {
            personalUpdater.unlock()
        }
    }

    /**
     * Update authentication-state.
     */
    suspend fun updateState() {
        // The personal updater stays locked while the repository call runs.
        try {
            personalUpdater.lock()
            authRepository.updateState()
        } finally {
            personalUpdater.unlock()
        }
    }
}
