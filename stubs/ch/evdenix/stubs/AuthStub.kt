// Stand-in for the app's OpenID sign-in provider, which cannot be had here (tests and the start command only).
package ch.evdenix.stubs

import ch.evdenix.AppConfig
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyStore
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Stand-in for the app's OpenID sign-in provider, which cannot be had here: a plain HTTPS server
 * (the JDK's com.sun.net.httpserver) on 127.0.0.1 in this JVM, serving the discovery document
 * (`/.well-known/openid-configuration`) and the token endpoint's authorization-code exchange, with
 * its state in memory. It speaks HTTPS because AppAuth fetches the discovery document and checks the
 * ID token's issuer over HTTPS only: its certificate, made once per JVM with the JDK's keytool, is for
 * 127.0.0.1 and is trusted by this JVM's HttpsURLConnection from [start] on.
 *
 * No browser opens its authorization endpoint here: [signIn] stands for the user signing in there
 * and gives the redirect with a new code. The code is exchanged once, by the client it was issued
 * to, with the same redirect URI and the PKCE verifier of its challenge; the answer carries an
 * unsigned ID token (JWT with the email claim), an access token of the API stand-in
 * ([ApiStub.signIn] of the email) and a refresh token.
 */
class AuthStub(private val api: ApiStub) : AutoCloseable {

    private val gson = Gson()
    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val codes = mutableMapOf<String, Grant>()

    val issuer: String get() = "https://127.0.0.1:${server.address.port}"

    fun start(): AuthStub {
        server.httpsConfigurator = HttpsConfigurator(tls)
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        server.createContext("/") { handle(it) }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    /**
     * Points the running app's AppConfig (in Koin) at this server.
     */
    fun useInApp(): AuthStub {
        val config = GlobalContext.get().get<AppConfig>().copy(authIssuerUrl = issuer)
        loadKoinModules(module { single { config } })
        return this
    }

    /**
     * The user [email] signs in on the authorization endpoint opened with [authorizationUri]: the
     * redirect URI with a new code and the request's state.
     */
    @Synchronized
    fun signIn(email: String, authorizationUri: String): String {
        val query = query(URI(authorizationUri).rawQuery)
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(
            email, query.getValue("client_id"), query.getValue("redirect_uri"), query["nonce"],
            query["code_challenge"], query["code_challenge_method"]
        )
        return query.getValue("redirect_uri") + "?code=$code" +
            (query["state"]?.let { "&state=" + URLEncoder.encode(it, "UTF-8") } ?: "")
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = synchronized(this) {
            when (exchange.requestMethod to exchange.requestURI.path) {
                "GET" to "/.well-known/openid-configuration" -> 200 to discovery()
                "POST" to "/token" -> token(query(exchange.requestBody.reader().readText()))
                else -> 404 to mapOf("error" to "not_found")
            }
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        exchange.close()
    }

    /** The jwks_uri is named because discovery requires it; the ID tokens are unsigned. */
    private fun discovery() = mapOf(
        "issuer" to issuer,
        "authorization_endpoint" to "$issuer/authorize",
        "token_endpoint" to "$issuer/token",
        "jwks_uri" to "$issuer/jwks",
        "response_types_supported" to listOf("code"),
        "subject_types_supported" to listOf("public"),
        "id_token_signing_alg_values_supported" to listOf("none"),
        "code_challenge_methods_supported" to listOf("S256", "plain"),
    )

    private fun token(form: Map<String, String>): Pair<Int, Any> {
        val grant = form["code"]?.let { codes.remove(it) }
        if (form["grant_type"] != "authorization_code" || grant == null ||
            form["client_id"] != grant.clientId || form["redirect_uri"] != grant.redirectUri ||
            grant.codeChallenge != null && challenge(form["code_verifier"], grant.codeChallengeMethod) != grant.codeChallenge
        ) {
            return 400 to mapOf("error" to "invalid_grant")
        }
        val now = System.currentTimeMillis() / 1000
        val claims = mapOf(
            "iss" to issuer, "sub" to grant.email, "aud" to grant.clientId, "iat" to now, "exp" to now + EXPIRES_IN,
            "nonce" to grant.nonce, "email" to grant.email
        )
        return 200 to mapOf(
            "token_type" to "Bearer",
            "access_token" to api.signIn(grant.email),
            "refresh_token" to UUID.randomUUID().toString(),
            "expires_in" to EXPIRES_IN,
            "id_token" to base64(gson.toJson(mapOf("alg" to "none", "typ" to "JWT"))) + "." +
                base64(gson.toJson(claims)) + ".",
        )
    }

    private fun challenge(verifier: String?, method: String?) = when {
        verifier == null -> null
        method == "S256" -> Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        else -> verifier
    }

    private fun base64(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

    private fun query(text: String?): Map<String, String> = text?.split("&")?.filter { it.isNotEmpty() }?.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    } ?: emptyMap()

    private class Grant(
        val email: String,
        val clientId: String,
        val redirectUri: String,
        val nonce: String?,
        val codeChallenge: String?,
        val codeChallengeMethod: String?,
    )

    private companion object {
        const val EXPIRES_IN = 3600L
        const val PASSWORD = "stand-in"

        /** A key and self-signed certificate for 127.0.0.1, made once per JVM, as server and as trust. */
        val tls: SSLContext by lazy {
            val file = File.createTempFile("auth-stub", ".p12").apply { delete(); deleteOnExit() }
            val keytool = ProcessBuilder(
                File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "stub",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", file.path,
                "-storepass", PASSWORD, "-keypass", PASSWORD
            ).redirectErrorStream(true).start()
            check(keytool.waitFor() == 0) { keytool.inputStream.reader().readText() }
            val keys = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, PASSWORD.toCharArray()) } }
            val trusted = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("stub", keys.getCertificate("stub"))
            }
            SSLContext.getInstance("TLS").apply {
                init(
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                        .apply { init(keys, PASSWORD.toCharArray()) }.keyManagers,
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                        .apply { init(trusted) }.trustManagers,
                    null
                )
            }
        }
    }
}
