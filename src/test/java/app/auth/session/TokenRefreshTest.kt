package app.auth.session

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.CallbackHolder
import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotSessionException
import config.SessionConfig
import crypto.Encryptor
import interceptors.OAuthInterceptor
import interceptors.TokenAuthenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.ResponseHandler
import session2.LibPrefs
import tracking.SessionTracker

/**
 * The session refreshes its token with the stored refresh token; requests are signed with the new
 * access token, and a refused refresh ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val holder = CallbackHolder()
    private var refreshed = 0

    @Before
    fun setUp() {
        server.start()
        LibPrefs.fromContext(context).setRefreshToken(Encryptor(context).encrypt("refresh-1"))
        val session = SessionFactory.createSession(
            SessionConfig(server.url("/").toString(), "client"), context, holder, object : SessionTracker {})
        session.connection.subscribe(object : ResponseHandler {
            override fun onError(error: String?) { refreshed++ }
            override fun onComplete() {}
        })
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anUnsignedRequestRefreshesTheTokenAndIsSentWithIt() {
        server.enqueue(MockResponse().setBody("""{"accessToken":"access-2","refreshToken":"refresh-2","expiresIn":3600,"tokenType":"Bearer"}"""))
        server.enqueue(MockResponse().setBody("{}"))
        val client = OkHttpClient.Builder()
            .addInterceptor(OAuthInterceptor(holder))
            .authenticator(TokenAuthenticator(holder))
            .build()

        client.newCall(Request.Builder().url(server.url("/v4/users/me")).build()).execute().close()

        val refresh = server.takeRequest()
        assertEquals("/v4/auth/refresh", refresh.path)
        assertEquals("POST", refresh.method)
        assertEquals("""{"refreshToken":"refresh-1"}""", refresh.body.readUtf8())
        assertEquals("Bearer access-2", server.takeRequest().getHeader("Authorization"))
        assertEquals("access-2", holder.callback.token.accessToken)
        assertEquals("refresh-2", Encryptor(context).decrypt(LibPrefs.fromContext(context).refreshToken))
        assertEquals(1, refreshed)
    }

    @Test
    fun aRefusedRefreshEndsTheSession() {
        server.enqueue(MockResponse().setResponseCode(401))

        try {
            holder.callback.refreshToken()
            fail("a 401 must end the session")
        } catch (e: CopilotSessionException) {
            assertEquals("Session with server expired - requires relogin", e.message)
        }
        assertFalse(holder.callback.isActive)
        assertNull(holder.callback.token)
        assertEquals(0, refreshed)
    }

    @Test
    fun aResponseWithoutTokensIsAGeneralError() {
        server.enqueue(MockResponse().setBody("""{"accessToken":"access-2"}"""))

        try {
            holder.callback.refreshToken()
            fail("a response without a refresh token must fail")
        } catch (e: com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotGeneralErrorException) {
            assertTrue(e.message!!.startsWith("General error when refreshing token"))
        }
        // a general error keeps the stored refresh token, so a later refresh may still succeed
        assertTrue(holder.callback.isActive)
    }
}
