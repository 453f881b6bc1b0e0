package com.tordavio.client.features.signin.ui

import com.tordavio.client.start.JobTest
import android.app.AlertDialog
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.stubs.server.str
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import prefs.SharedPrefsHelper

/** Job 8: an account with two-factor sign-in asks for the code sent by email (or from the authenticator app), and signs in with it. */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailTest : JobTest() {

    @Test
    fun theEmailedCodeSignsIn() {
        SharedPrefsHelper.setWelcomeViewed()
        val signIn = host.launch().last()
        host.signIn(signIn, "sam@example.com", "Walkies-5678")
        host.settle(2000)
        assertEquals(host.texts(signIn).toString(), true, signIn.getString(R.string.verify_account_email) in host.texts(signIn))

        signIn.findViewById<EditText>(R.id.code)!!.setText("111111")
        signIn.findViewById<View>(R.id.submit_button)!!.performClick()
        host.settle(1500)
        assertEquals(signIn.getString(R.string.verify_code_fail), signIn.findViewById<TextView>(R.id.code_error)!!.text.toString())

        signIn.findViewById<EditText>(R.id.code)!!.setText("246810")
        signIn.findViewById<View>(R.id.submit_button)!!.performClick()

        assertEquals(MainActivity::class.java, host.follow(signIn).last().javaClass)
    }

    @Test
    fun theAuthenticatorCodeSignsIn() {
        server.state.table("users").first { it.str("email") == "sam@example.com" }.apply {
            addProperty("otpMethod", "multiple")
            add("availableMethods", JsonObject().apply { addProperty("emailAvailable", true); addProperty("authenticatorAvailable", true) })
        }
        SharedPrefsHelper.setWelcomeViewed()
        val signIn = host.launch().last()
        host.signIn(signIn, "sam@example.com", "Walkies-5678")
        host.settle(2000)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        host.settle(500)

        val recovery = signIn.findViewById<TextView>(R.id.recovery)!!
        assertEquals(1, (recovery.text as Spanned).getSpans(0, recovery.length(), ClickableSpan::class.java).size)
        signIn.findViewById<EditText>(R.id.code)!!.setText("246810")
        signIn.findViewById<View>(R.id.verify)!!.performClick()

        assertEquals(MainActivity::class.java, host.follow(signIn).last().javaClass)
    }
}
