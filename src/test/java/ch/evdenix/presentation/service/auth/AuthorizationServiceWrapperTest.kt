/*
 * Runs the AppAuth login through AuthorizationServiceWrapper against AuthStub, an issuer built on
 * ApiStub, with the app using both. setUp registers a browser activity for http and https so that
 * AppAuth can open the authorization page, then takes the wrapper and AuthInteractor from Koin.
 * The login test drives AuthorizationManagementActivity by hand: it starts the activity, reads the
 * page it opened, signs in at the stub and feeds back the redirect. Calls that wait on AppAuth's
 * callbacks go through await. tearDown stops Koin, then closes the auth stub before the API stub
 * it was built on.
 */
package ch.evdenix.presentation.service.auth

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.Signature
import android.net.Uri
import android.util.Base64
import ch.evdenix.data.repository.auth.AuthRepositoryImpl
import ch.evdenix.data.sources.api.evdenix.data.EvdenixDataApiWrapper
import ch.evdenix.domain.auth.AuthInteractor
import ch.evdenix.domain.auth.model.AuthStateModel
import ch.evdenix.domain.auth.params.AuthTokenParams
import ch.evdenix.idleUntil
import ch.evdenix.stubs.ApiStub
import ch.evdenix.stubs.AuthStub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthorizationServiceWrapperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val api = ApiStub().start()
    /**
     * AuthStub is built on the api stub, so it is created after it and closed before it.
     */
    private val auth = AuthStub(api).start()
    private lateinit var wrapper: AuthorizationServiceWrapper
    private lateinit var interactor: AuthInteractor

    @Before
    fun setUp() {
        api.useInApp()
        auth.useInApp()
        // AppAuth opens the login page in a browser that handles all http and https links.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http")
                addDataScheme("https")
            })
            // The browser package is given a signatures array, so any code that reads its package
            // info finds one.
            getInternalMutablePackageInfo(browser.packageName).signatures = arrayOf(Signature("00"))
        }
        // Both are taken from Koin only after useInApp has been called on both stubs.
        wrapper = GlobalContext.get().get()
        interactor = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        auth.close()
        api.close()
    }

    @Test
    fun loginAtTheIssuerThenLogout() {
        // The login request is the Intent that starts AuthorizationManagementActivity below.
        val login = await { wrapper.createLoginRequest() }
        // AppAuth's activity opens the authorization page, and takes the redirect after sign-in.
        val activity = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, login).setup()
        // The data of the next started activity is the authorization page, which must be on the
        // issuer's authorize endpoint.
        val page = shadowOf(activity.get()).nextStartedActivity.data.toString()
        assertTrue(page, page.startsWith("${auth.issuer}/authorize?"))
        // The stub signs in the given address for that page and returns the redirect URI.
        val redirect = Uri.parse(auth.signIn("anna@example.com", page))
        // Pausing the activity and handing it a response intent delivers the redirect, and on
        // resume it sets the result intent read next.
        activity.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(context, redirect)).resume()
        val response = shadowOf(activity.get()).resultIntent

        await { wrapper.processLoginResponse(response) }
        assertEquals(AuthStateModel(true, "anna@example.com"), state())
        // The access token reaches the API, whose stand-in takes it; a code is exchanged once.
        runBlocking { GlobalContext.get().get<EvdenixDataApiWrapper>().addAlarm("Kaffee") }
        // Processing the same response a second time must fail with AuthorizationException.
        assertThrows(AuthorizationException::class.java) { await { wrapper.processLoginResponse(response) } }

        await { wrapper.logout() }
        assertEquals(AuthStateModel(false, null), state())
    }

    @Test
    fun loginResponseWithErrorOrNoneThrows() {
        // Both an ACCESS_DENIED error intent and a null response throw, and neither changes the
        // logged-out state.
        val denied = AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED.toIntent()
        assertThrows(AuthorizationException::class.java) { await { wrapper.processLoginResponse(denied) } }
        assertThrows(RuntimeException::class.java) { await { wrapper.processLoginResponse(null) } }
        assertEquals(AuthStateModel(false, null), state())
    }

    @Test
    fun processTokenAndLogoutChangeTheStateKeptOnTheDevice() = runBlocking {
        // The token is shaped as three dot-separated parts. The first part is fixed, the signature
        // part is empty, and only the URL-safe Base64 claims part carries the email that the state
        // shows.
        val claims = Base64.encodeToString("""{"email":"ben@example.com"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        interactor.processToken(AuthTokenParams("e30.$claims.", "access-1", "refresh-1", 0))
        assertEquals(AuthStateModel(true, "ben@example.com"), state())
        // As after a restart: another instance reads what is kept on the device.
        assertEquals("access-1", AuthRepositoryImpl(context).getToken())

        interactor.logout()
        assertEquals(AuthStateModel(false, null), state())
        // Logout also clears what is kept on the device, so a new AuthRepositoryImpl reads the
        // logged-out state.
        assertEquals(AuthStateModel(false, null), AuthRepositoryImpl(context).getState())
    }

    /**
     * Takes the current value of observeState, blocking the caller until it arrives.
     */
    private fun state() = runBlocking { interactor.observeState().first() }

    /** Runs [block] off the main thread while this, the main thread, runs AppAuth's callbacks. */
    private fun <T> await(block: suspend () -> T): T {
        // The block runs on Dispatchers.IO while idleUntil keeps the main looper turning, with
        // 20_000 as its limit, until the result completes. runBlocking then only returns the
        // finished value or rethrows its exception, which is how assertThrows sees it.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        assertTrue("timed out", idleUntil(20_000) { result.isCompleted })
        return runBlocking { result.await() }
    }
}
