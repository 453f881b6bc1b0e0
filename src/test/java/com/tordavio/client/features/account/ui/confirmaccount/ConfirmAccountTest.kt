package com.tordavio.client.features.account.ui.confirmaccount

import com.tordavio.client.start.JobTest
import android.content.Intent
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.stubs.server.str
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: the e-mail link's screen confirms the new account with its code and opens the app. */
@RunWith(RobolectricTestRunner::class)
class ConfirmAccountTest : JobTest() {

    @Test
    fun theLinkConfirmsTheAccountAndOpensTheApp() {
        val intent = Intent(host.app, ConfirmAccountActivity::class.java).putExtra("KEY_EMAIL", "jo@example.com").putExtra("KEY_TOKEN", "135790")
        val screen = host.start(intent)

        assertEquals(MainActivity::class.java, host.follow(screen).last().javaClass)
        assertEquals("active", server.state.table("users").first { it.str("email") == "jo@example.com" }.str("status"))
    }
}
