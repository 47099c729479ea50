package ch.evdenix.domain.auth.params

/**
 * expiresAt is the access token's expiry in epoch milliseconds.
 */
data class AuthTokenParams(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long
)
