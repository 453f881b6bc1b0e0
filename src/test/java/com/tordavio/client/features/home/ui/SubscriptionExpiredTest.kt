package com.tordavio.client.features.home.ui

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.tordavio.client.App
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.BackendState
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import zendesk.support.request.RequestActivity

/** Job 14: a collar whose plan lapsed: Main offers to email support, Home shows a banner naming the collar and keeps its pet's map off. */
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

    @Test
    fun aCollarThatArrivesOnALapsedPlanKeepsViewOnMapOff() {
        // Biscuit's collar is still being activated when Home first draws her card, as a pet without a collar.
        val collar = server.state.row("devices", "id" to 1).apply { addProperty("status", "pending") }
        val main = host.signedIn()
        host.settle(3000)
        // Its activation completes on a plan in grace, it reports a fix, and the user pulls Home to refresh.
        collar.addProperty("status", "active")
        collar.add("planInfo", JsonParser.parseString("""{"status": "grace", "deviceId": "1", "productId": "0001230001"}"""))
        server.state.table("locations").add(server.state.rows("locations", "petId" to 1).first().deepCopy().apply { addProperty("posted", BackendState.now().take(19) + "Z") })
        val home = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment
        (home as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        host.settle(3000)
        assertFalse(main.findViewById<View>(R.id.view_on_map)!!.isEnabled)
    }
}
