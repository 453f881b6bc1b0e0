package com.tordavio.client.features.signin.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8, its other way in: without the emailed code, the user signs in with the account's recovery code. */
@RunWith(RobolectricTestRunner::class)
class VerifyRecoveryCodeTest : JobTest() {

    @Test
    fun theRecoveryCodeSignsIn() {
        // A two-factor account stays on sign-in, which now asks for the emailed code.
        val signIn = host.signedIn("sam@example.com", "Walkies-5678")

        val link = signIn.findViewById<TextView>(R.id.recovery)!!
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        host.settle(500)
        signIn.findViewById<EditText>(R.id.code_input)!!.setText("7Q2M-4K8P")
        signIn.findViewById<View>(R.id.submit_button)!!.performClick()

        assertEquals(MainActivity::class.java, host.follow(signIn).last().javaClass)
    }
}
