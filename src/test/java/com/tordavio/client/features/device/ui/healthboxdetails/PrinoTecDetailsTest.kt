package com.tordavio.client.features.device.ui.healthboxdetails

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.tordavio.client.features.device.ui.DeviceActivity
import com.tordavio.client.features.device.ui.healthBox
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.str
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34: the HealthBox's details and settings (device 2), opened as DeviceActivity.startForDevice opens a HealthBox. */
@RunWith(RobolectricTestRunner::class)
class PrinoTecDetailsTest : JobTest() {
    @Test
    fun detailsShowTheTraysAndARenamedBoxIsSavedOnTheServer() {
        // The collar comes first in the account's devices; the box's own network is the one shown.
        server.state.row("devices", "id" to 1).add("networks", JsonParser.parseString("""[{"deviceId": 1, "name": "CollarNet", "isConnected": 1}]"""))
        server.healthBox().add("networks", JsonParser.parseString("""[{"deviceId": 2, "name": "HomeWifi", "isConnected": 1}]"""))
        val details = host.openFromMain { DeviceActivity.startForDevice(it, 2, "prinoTec") }
        assertEquals("4", details.findViewById<TextView>(R.id.trays_remaining_count)!!.text.toString())
        assertTrue(host.texts(details).toString(), "HomeWifi" in host.texts(details))

        details.findViewById<EditText>(R.id.device_name)!!.setText("Pepper's box")
        details.findViewById<View>(R.id.save)!!.performClick()
        host.settle(1500)
        assertEquals("Pepper's box", server.state.rows("devices", "id" to 2).single().str("nickname"))
    }
}
