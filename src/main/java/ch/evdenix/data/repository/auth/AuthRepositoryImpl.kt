package ch.evdenix.data.repository.auth

import android.content.Context
import android.util.Base64
import ch.evdenix.data.sources.api.evdenix.data.session.AuthTokenProvider
import ch.evdenix.domain.auth.AuthRepository
import ch.evdenix.domain.auth.model.AuthStateModel
import ch.evdenix.domain.auth.params.AuthTokenParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The signed-in user's tokens, kept on the device in SharedPreferences; the state is logged while
 * an access token is stored, with the email claim of the stored ID token.
 */
class AuthRepositoryImpl(context: Context) : AuthRepository, AuthTokenProvider {

    private val prefs = context.getSharedPreferences("prefs_auth", Context.MODE_PRIVATE)
    private val tokens = MutableStateFlow(readTokens())

    override suspend fun getState(): AuthStateModel = tokens.value.toState()

    /**
     * The stored access token; empty while nobody is logged in.
     */
    override fun observeMigrosToken(): Flow<String> =
        tokens.map { it?.accessToken.orEmpty() }.distinctUntilChanged()

    override fun observeState(): Flow<AuthStateModel> = tokens.map { it.toState() }.distinctUntilChanged()

    override suspend fun processToken(params: AuthTokenParams) {
        prefs.edit()
            .putString(KEY_ID_TOKEN, params.idToken)
            .putString(KEY_ACCESS_TOKEN, params.accessToken)
            .putString(KEY_REFRESH_TOKEN, params.refreshToken)
            .putLong(KEY_EXPIRES_AT, params.expiresAt)
            .apply()
        tokens.value = params
    }

    override suspend fun logout() {
        prefs.edit().clear().apply()
        tokens.value = null
    }

    /**
     * Reads the state again from the tokens stored on the device.
     */
    override suspend fun updateState() {
        tokens.value = readTokens()
    }

    override suspend fun getToken(): String? = tokens.value?.accessToken

    private fun readTokens(): AuthTokenParams? {
        return AuthTokenParams(
            idToken = prefs.getString(KEY_ID_TOKEN, null) ?: return null,
            accessToken = prefs.getString(KEY_ACCESS_TOKEN, null) ?: return null,
            refreshToken = prefs.getString(KEY_REFRESH_TOKEN, null) ?: return null,
            expiresAt = prefs.getLong(KEY_EXPIRES_AT, 0),
        )
    }

    private fun AuthTokenParams?.toState() = AuthStateModel(logged = this != null, email = this?.email())

    /**
     * The email claim of the ID token (a JWT: its second part is the base64url-coded claims), if any.
     */
    private fun AuthTokenParams.email(): String? = try {
        val claims = String(Base64.decode(idToken.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING))
        JSONObject(claims).optString("email").takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val KEY_ID_TOKEN = "idToken"
        const val KEY_ACCESS_TOKEN = "accessToken"
        const val KEY_REFRESH_TOKEN = "refreshToken"
        const val KEY_EXPIRES_AT = "expiresAt"
    }
}
