package ch.evdenix.data.sources.api.evdenix.data.session

/**
 * Runs an API call with the Authorization header value of the current token ("Bearer …"), or
 * null, which leaves the header out, while no user is signed in.
 */
internal class AuthTokenHandler(
    private val authTokenProvider: AuthTokenProvider
) {
    suspend fun <T> run(block: suspend (String?) -> T): T =
        block(authTokenProvider.getToken()?.let { "Bearer $it" })
}
