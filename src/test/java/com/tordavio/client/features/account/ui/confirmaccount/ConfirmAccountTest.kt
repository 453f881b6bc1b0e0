package com.tordavio.client.features.account.ui.confirmaccount

import com.tordavio.client.start.JobTest
import android.content.Intent
import java.util.concurrent.TimeUnit
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.stubs.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: the e-mail link's screen confirms the new account with its code and opens the app, signed in. */
@RunWith(RobolectricTestRunner::class)
class ConfirmAccountTest : JobTest() {

    @Test
    fun theLinkConfirmsTheAccountAndOpensTheApp() {
        server.state.insert("pets", server.state.table("pets").first { it.str("name") == "Rex" }.deepCopy().apply { addProperty("userId", 3); addProperty("name", "Nala") })
        val intent = Intent(host.app, ConfirmAccountActivity::class.java).putExtra("KEY_EMAIL", "jo@example.com").putExtra("KEY_TOKEN", "135790")
        val screen = host.start(intent)

        val main = host.follow(screen).last()
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals("active", server.state.table("users").first { it.str("email") == "jo@example.com" }.str("status"))
        host.settle(3000)
        assertTrue(host.texts(main).toString(), "Nala" in host.texts(main))

        // Turning the phone on the screen below sends the used code no second time.
        host.recreate(screen).also { host.settle(2000) }
        val asked = generateSequence { server.server.takeRequest(0, TimeUnit.SECONDS) }.count { it.path!!.endsWith("users/verify") }
        assertEquals(1, asked)
    }
}
