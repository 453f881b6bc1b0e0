package com.tordavio.client.features.welcome.ui

import android.widget.TextView
import com.tordavio.client.features.signin.ui.SignInActivity
import com.tordavio.client.start.Host
import com.tordavio.stubs.server.BackendServer
import com.tordavio.wagz.BuildConfig
import com.tordavio.wagz.R
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5: a first run shows Welcome; its link opens the vendor site, its button goes on to sign-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    private val server = BackendServer().start(URI(BuildConfig.API_BASE_URL).port)
    private val host = Host()

    @After
    fun stop() = server.shutdown()

    @Test
    fun welcomeLinksToTheVendorSiteThenSignsIn() {
        val welcome = host.launch().last()
        assertEquals(WelcomeActivity::class.java, welcome.javaClass)

        welcome.findViewById<TextView>(R.id.more)!!.performClick()
        assertEquals("https://www.vendor.example", host.browsed())

        welcome.findViewById<TextView>(R.id.sign_in)!!.performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }
}
