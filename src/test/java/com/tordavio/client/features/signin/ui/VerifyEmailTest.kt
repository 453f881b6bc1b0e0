package com.tordavio.client.features.signin.ui

import com.tordavio.client.start.JobTest
import android.view.View
import android.widget.EditText
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.SharedPrefsHelper

/** Job 8: an account with two-factor sign-in asks for the code sent by email, and signs in with it. */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailTest : JobTest() {

    @Test
    fun theEmailedCodeSignsIn() {
        SharedPrefsHelper.setWelcomeViewed()
        val signIn = host.launch().last()
        host.signIn(signIn, "sam@example.com", "Walkies-5678")
        host.settle(2000)
        assertEquals(host.texts(signIn).toString(), true, signIn.getString(R.string.verify_account_email) in host.texts(signIn))

        signIn.findViewById<EditText>(R.id.code)!!.setText("246810")
        signIn.findViewById<View>(R.id.submit_button)!!.performClick()

        assertEquals(MainActivity::class.java, host.follow(signIn).last().javaClass)
    }
}
