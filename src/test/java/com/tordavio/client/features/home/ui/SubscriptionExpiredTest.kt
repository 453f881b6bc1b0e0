package com.tordavio.client.features.home.ui

import android.content.DialogInterface
import android.view.View
import com.google.gson.JsonParser
import com.tordavio.client.App
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import zendesk.support.request.RequestActivity

/** Job 14: a collar whose plan was deactivated: Main offers to email support, Home shows a banner naming the collar. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionExpiredTest : JobTest() {
    @Test
    fun deactivatedPlanBringsTheSupportDialogAndTheHomeBanner() {
        // Main shows the dialog once per process; each test plays a fresh process.
        App.testMode = false
        server.state.row("devices", "id" to 1).add("planInfo", JsonParser.parseString("""{"status": "deactivated", "deviceId": "1", "productId": "0001230001"}"""))
        val main = host.signedIn()
        host.settle(3000)

        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(main.getString(R.string.subscription_not_active_desc), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(300)
        assertEquals(RequestActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        host.viewWithText(main, main.getString(R.string.subscription_banner_deactivated, "Biscuit's collar"))
        host.viewWithText(main, main.getString(R.string.button_dismiss)).performClick()
        assertFalse(main.findViewById<View>(R.id.subscription_banner_layout)!!.isShown)
    }
}
