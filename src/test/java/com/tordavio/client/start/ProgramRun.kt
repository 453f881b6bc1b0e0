// Run by Start.kt (not a test: its name keeps surefire away): one start of the program, printing each screen.
package com.tordavio.client.start

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgramRun {
    private val host = Host()

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.name}")
        host.texts(activity).forEach { println("   $it") }
    }

    @Test
    fun run() {
        val email = System.getProperty("start.email")
        var screens = host.launch(::show)
        // A first start shows the welcome screen; the next one, sign-in.
        if (System.getProperty("start.again") == "true" || email != null) screens = host.launch(::show)
        if (email == null) return
        val signIn = screens.last()
        host.signIn(signIn, email, System.getProperty("start.password")!!)
        host.follow(signIn, ::show)
    }
}
