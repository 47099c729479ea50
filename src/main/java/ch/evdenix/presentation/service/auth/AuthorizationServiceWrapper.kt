/*
 * Runs an OpenID Connect authorization-code login through AppAuth. createLoginRequest first
 * fetches the issuer's configuration, then returns an Intent for the caller to launch. The caller
 * passes the result Intent to processLoginResponse, which exchanges the code for tokens and hands
 * them to AuthInteractor. AppAuth's callback APIs are wrapped in suspendCoroutine, so failures
 * reach the caller as thrown exceptions. logout only delegates to the interactor.
 */
package ch.evdenix.presentation.service.auth

import android.content.Context
import android.content.Intent
import android.net.Uri

import ch.evdenix.AppConfig
import ch.evdenix.domain.auth.AuthInteractor
import ch.evdenix.domain.auth.params.AuthTokenParams

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretPost
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse

import org.json.JSONObject

/**
 * The AuthorizationService defaults to one built from the same context. It is used both to build
 * the login Intent and to run the token request.
 */
class AuthorizationServiceWrapper(
    private val context: Context,
    private val config: AppConfig,
    private val authInteractor: AuthInteractor,
    private val authService: AuthorizationService = AuthorizationService(context)
) {

    suspend fun createLoginRequest(): Intent {

        // The issuer configuration is fetched again on every call; if the fetch fails, this throws
        // before any Intent is built.
        val serverConfig = authServerConfig()

        val scopes = listOf("openid", "offline_access", "email", "phone", "address", "profile")

        // In the OpenID Connect claims parameter, a JSON null value requests a claim without extra
        // constraints.
        val claims = JSONObject()
        claims.put("userinfo", JSONObject().apply {
            put("person_id", JSONObject.NULL)
            put("private_phone_number", JSONObject.NULL)
            put("addresses", JSONObject.NULL)
            put("billing_address", JSONObject.NULL)
            put("delivery_address", JSONObject.NULL)
            put("email", JSONObject.NULL)
        })
        // Requests age as a verified claim inside the ID token, together with the trust framework
        // used to verify it.
        claims.put("id_token", JSONObject().apply {
            put("verified_claims", JSONObject().apply {
                put("claims", JSONObject().apply {
                    put("age", JSONObject.NULL)
                })
                put("verification", JSONObject().apply {
                    put("trust_framework", JSONObject.NULL)
                })
            })
        })

        val authRequest = AuthorizationRequest.Builder(
            serverConfig,
            config.authClientId,
            ResponseTypeValues.CODE, // the response type that will be returned in the callback
            Uri.parse(config.authRedirectUrl) // the redirect URI to which the auth response is sent
        )
            .setScopes(scopes)
            .setPrompt("select_account")
            .setClaims(claims)
            .build()

        return authService.getAuthorizationRequestIntent(authRequest)
    }

    suspend fun processLoginResponse(intent: Intent?) {

        // With no response in the Intent, the AuthorizationException carried by the Intent is
        // thrown. If the Intent is null or carries no exception, a generic RuntimeException is
        // thrown instead.
        val authResponse = intent?.let { AuthorizationResponse.fromIntent(it) }
            ?: throw intent?.let { AuthorizationException.fromIntent(it) } ?: RuntimeException("auth request failed")

        // Sends the client secret in the body of the token request.
        val clientAuth = ClientSecretPost(config.authClientSecret)

        val tokenRequest = authResponse.createTokenExchangeRequest()

        // Suspends until AppAuth calls back. The call succeeds only with a non-null response and
        // no exception; otherwise it throws the reported exception or a generic one.
        val tokenResponse = suspendCoroutine<TokenResponse> { cont ->
            authService.performTokenRequest(
                tokenRequest, clientAuth,
                object : AuthorizationService.TokenResponseCallback {
                    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
                        if (response != null && ex == null) {
                            cont.resume(response)
                        } else {
                            cont.resumeWithException(ex ?: RuntimeException("token request failed"))
                        }
                    }
                }
            )
        }

        // All three tokens are required, and any missing one throws before processToken runs. A
        // missing expiry falls back to now plus 30 × 60 × 1000 = 1,800,000 ms, which is 30
        // minutes.
        authInteractor.processToken(AuthTokenParams(
            idToken = tokenResponse.idToken ?: throw RuntimeException("invalid token data"),
            accessToken = tokenResponse.accessToken ?: throw RuntimeException("invalid token data"),
            refreshToken = tokenResponse.refreshToken ?: throw RuntimeException("invalid token data"),
            expiresAt = tokenResponse.accessTokenExpirationTime ?: System.currentTimeMillis() + 30 * 60 * 1000,
        ))
    }

    suspend fun logout() {
        authInteractor.logout()
    }

    /**
     * Loads the issuer's discovery document, which supplies the authorization and token endpoints
     * used above.
     */
    private suspend fun authServerConfig(): AuthorizationServiceConfiguration =
        suspendCoroutine { cont ->
            AuthorizationServiceConfiguration.fetchFromIssuer(
                Uri.parse(config.authIssuerUrl),
                object :
                    AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
                    override fun onFetchConfigurationCompleted(
                        res: AuthorizationServiceConfiguration?,
                        ex: AuthorizationException?
                    ) {
                        if (res != null && ex == null) {
                            cont.resume(res)
                        } else {
                            cont.resumeWithException(ex ?: RuntimeException("config request failed"))
                        }
                    }
                }
            )
        }
}
