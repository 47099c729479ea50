package ch.evdenix.data.sources.api.evdenix.data.session

/**
 * Hands the API the signed-in user's access token (the auth repository implements it).
 */
interface AuthTokenProvider {

    /**
     * A valid access token, or null while no user is signed in.
     */
    suspend fun getToken(): String?
}
