package com.tordavio.client.features.account.ui

import com.tordavio.client.start.JobTest
import android.view.View
import android.widget.EditText
import com.tordavio.client.features.signin.ui.SignInActivity
import com.tordavio.stubs.server.str
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 59, 60, 61: the account page opened from More lists subscriptions, edits the profile, signs out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : JobTest() {

    private fun account() = host.signedIn().let { main ->
        AccountActivity.start(main)
        host.follow(main).last().also { host.settle(1000); host.frames() }
    }

    @Test
    fun theSubscriptionsListFoldsAway() {
        val account = account()
        assertEquals(AccountActivity::class.java, account.javaClass)
        assertTrue(host.composeTexts(account).toString(), "Biscuit collar" in host.composeTexts(account))

        host.composeClick(account, account.getString(R.string.subscriptions))
        assertFalse("Biscuit collar" in host.composeTexts(account))
    }

    @Test
    fun myProfileSavesTheEditedName() {
        val account = account()
        host.composeClick(account, account.getString(R.string.my_profile))
        host.settle(1500)
        assertEquals("Alex", account.findViewById<EditText>(R.id.first_name)!!.text.toString())

        account.findViewById<EditText>(R.id.last_name)!!.setText("Rivers")
        account.findViewById<View>(R.id.save)!!.performClick()
        host.settle(1500)
        assertEquals("Rivers", server.state.table("users").first { it.str("email") == "alex@example.com" }.str("lastName"))
    }

    @Test
    fun signOutAfterConfirmingReturnsToSignIn() {
        val account = account()
        host.composeClick(account, account.getString(R.string.sign_out))
        assertTrue(host.composeTexts(account).toString(), account.getString(R.string.logout_confirm) in host.composeTexts(account))

        host.composeClick(account, account.getString(R.string.sign_out))
        assertEquals(SignInActivity::class.java, host.follow(account).last().javaClass)
        assertEquals("", UserPrefs.getUserId())
    }
}
