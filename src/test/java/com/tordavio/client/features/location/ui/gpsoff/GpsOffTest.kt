package com.tordavio.client.features.location.ui.gpsoff

import android.view.View
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20: the GPS info button of the Locate sheet opens the GPS-off tips. */
@RunWith(RobolectricTestRunner::class)
class GpsOffTest : JobTest() {
    @Test
    fun locateSheetOpensTheGpsOffTips() {
        val main = host.signedIn()
        host.settle(3000)
        host.openTab(main, R.id.navigation_locate)
        main.findViewById<View>(R.id.gps_help_tip)!!.performClick()

        val tips = host.follow(main).last()
        assertEquals(GpsOffActivity::class.java, tips.javaClass)
        val texts = host.texts(tips)
        assertTrue(texts.toString(), tips.getString(R.string.gps_off_title) in texts)
    }
}
