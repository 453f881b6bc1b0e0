package com.tordavio.client.features.welcome.ui

import com.tordavio.client.start.JobTest
import android.widget.TextView
import com.tordavio.client.features.signin.ui.SignInActivity
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5: a first run shows Welcome; its link opens the vendor site, its button goes on to sign-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest : JobTest() {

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
