package com.tordavio.client.features.device.ui.settings

import com.tordavio.client.start.JobTest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.tordavio.client.features.device.ui.myDevices
import com.tordavio.stubs.server.int
import com.tordavio.stubs.server.str
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 32: a collar's settings, opened from "My devices": rename it, unlink it from its pet. */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsTest : JobTest() {
    private fun collar() = server.state.row("devices", "id" to 1)

    private fun settings(): Activity {
        val devices = host.myDevices()
        host.composeClick(devices, "Biscuit's collar")
        host.settle(1500)
        return devices
    }

    @Test
    fun renameAndUnlinkReachTheServer() {
        val screen = settings()
        assertEquals("Biscuit's collar", screen.findViewById<EditText>(R.id.device_name)!!.text.toString())

        screen.findViewById<EditText>(R.id.device_name)!!.setText("Biscuit's tracker")
        screen.findViewById<View>(R.id.save)!!.performClick()
        host.settle(1500)
        assertEquals("Biscuit's tracker", collar().str("nickname"))

        // Saving returns to the list; the user opens the collar again to unlink it.
        host.composeClick(screen, "Biscuit's tracker")
        host.settle(1500)
        host.viewWithText(screen, screen.getString(R.string.unassign_device)).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(1500)
        assertEquals(0, collar().int("petId"))
        assertTrue(server.state.rows("deviceLinks", "deviceId" to 1).isEmpty())
    }
}
