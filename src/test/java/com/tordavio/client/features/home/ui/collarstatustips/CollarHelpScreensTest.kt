package com.tordavio.client.features.home.ui.collarstatustips

import android.app.Activity
import android.view.View
import com.tordavio.client.features.batterysavingmode.BatterySavingModeActivity
import com.tordavio.client.features.home.ui.collarofflinetips.CollarOfflineTipsActivity
import com.tordavio.client.features.offlinemode.RenleVelTipsActivity
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 17: the collar help screens a pet card and the dashboard open. */
@RunWith(RobolectricTestRunner::class)
class CollarHelpScreensTest : JobTest() {
    private fun open(main: Activity, start: () -> Unit): Activity {
        start()
        val screen = host.start(shadowOf(main).nextStartedActivity)
        host.settle(800)
        return screen
    }

    @Test
    fun eachHelpScreenShowsItsTips() {
        val main = host.signedIn()
        val screens: Map<Class<out Activity>, () -> Unit> = mapOf(
            CollarStatusTipsActivity::class.java to { host.settle(3000); main.findViewById<View>(R.id.collar_status_bar)!!.performClick() },
            BatterySavingModeActivity::class.java to { BatterySavingModeActivity.start(main) },
            RenleVelTipsActivity::class.java to { RenleVelTipsActivity.start(main) },
            CollarOfflineTipsActivity::class.java to { CollarOfflineTipsActivity.start(main, 1, "collar") },
        )
        for ((type, start) in screens) {
            val screen = open(main, start)
            assertEquals(type, screen.javaClass)
            val shown = host.texts(screen) + host.composeTexts(screen)
            assertTrue("${type.simpleName}: $shown", shown.size >= 2)
        }
    }
}
