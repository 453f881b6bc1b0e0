package com.tordavio.client.features.signin.ui

import com.tordavio.client.start.JobTest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.tordavio.client.features.account.ui.newpassword.NewPasswordActivity
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.stubs.server.str
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import prefs.SharedPrefsHelper

/** Jobs 9 and 10: "forgot password" on sign-in asks for a reset; the link's screen sets the new password. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest : JobTest() {
    private fun alex() = server.state.table("users").first { it.str("email") == "alex@example.com" }

    @Test
    fun forgotPasswordSendsTheResetForTheTypedEmail() {
        SharedPrefsHelper.setWelcomeViewed()
        val signIn = host.launch().last()
        signIn.findViewById<EditText>(R.id.sign_in_email)!!.setText("alex@example.com")
        signIn.findViewById<View>(R.id.sign_in_forgot_password_button)!!.performClick()
        host.frames()

        host.composeClick(signIn, signIn.getString(R.string.forgot_password_submit))
        host.settle(1500)
        assertNotNull(alex().str("resetToken"))
        assertTrue(host.texts(signIn).toString(), signIn.getString(R.string.forgot_password_sent) in host.texts(signIn))
    }

    @Test
    fun theResetLinkSetsTheNewPassword() {
        alex().addProperty("resetToken", "424242")
        server.state.sessions.clear()
        val intent = Intent(host.app, NewPasswordActivity::class.java).putExtra("KEY_EMAIL", "alex@example.com").putExtra("KEY_TOKEN", "424242")
        val screen = host.start(intent)
        screen.findViewById<EditText>(R.id.password)!!.setText("Bones-2468")
        screen.findViewById<View>(R.id.submit_button)!!.performClick()
        host.settle(1500)
        assertEquals("Bones-2468", alex().str("password"))

        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.forgot_password_success), org.robolectric.Shadows.shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val main = host.follow(screen).last()
        assertEquals(MainActivity::class.java, main.javaClass)
        host.settle(3000)
        assertTrue(host.texts(main).toString(), "Biscuit" in host.texts(main))
    }
}
