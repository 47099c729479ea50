package ch.evdenix.domain.auth.model

/**
 * email is null while nobody is logged in.
 */
data class AuthStateModel(
    val logged: Boolean,
    val email: String?
)
