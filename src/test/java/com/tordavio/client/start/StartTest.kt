package com.tordavio.client.start

import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.signin.ui.SignInActivity
import com.tordavio.client.features.welcome.ui.WelcomeActivity
import com.tordavio.wagz.R
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the manifest's launcher routes a first run to Welcome, the next to Sign-in, a signed-in user to Main. */
@RunWith(RobolectricTestRunner::class)
class StartTest : JobTest() {

    @Test
    fun firstRunWelcomesThenSignsInToThePetsOfTheAccount() {
        assertEquals(WelcomeActivity::class.java, host.launch().last().javaClass)

        val signIn = host.launch().last()
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        host.signIn(signIn, "alex@example.com", "Fetch-1234")

        val main = host.follow(signIn).last()
        assertEquals(MainActivity::class.java, main.javaClass)
        host.settle(3000)
        assertTrue(host.texts(main).toString(), "Biscuit" in host.texts(main))
        // The second card is below the first: scrolled to, as a user would.
        main.findViewById<RecyclerView>(R.id.pets_recycler)!!.scrollToPosition(1)
        host.settle(500)
        assertTrue(host.texts(main).toString(), "Pepper" in host.texts(main))
    }
}
