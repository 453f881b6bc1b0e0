package com.tordavio.client.features.device.ui.healthboxdetails

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.tordavio.client.features.device.ui.DeviceActivity
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.str
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34: the HealthBox's details and settings (device 2), opened as DeviceActivity.startForDevice opens a HealthBox. */
@RunWith(RobolectricTestRunner::class)
class PrinoTecDetailsTest : JobTest() {
    @Test
    fun detailsShowTheTraysAndARenamedBoxIsSavedOnTheServer() {
        // Alex's HealthBox, as its activation leaves it, with the settings the box reports.
        server.state.table("devices").add(JsonParser.parseString("""{"id": 2, "userId": 1, "nickname": "Health Box", "deviceType": "prinoTec", "status": "active", "productId": "BOX-2601", "jwt": "", "firmwareVersion": "1.0.4", "petId": 0, "mac": "AA:BB:CC:00:01:64", "brand": "healthbox", "heartbeat": "2024-06-01T08:00:00Z", "heartbeatStatus": "online", "leashRange": 0, "logInterval": 300, "managedByApp": "yes", "planStatus": "none", "onboardedOn": "2024-04-02T10:00:00Z", "registeredBy": 1, "registeredOn": "2024-04-02T10:00:00Z", "service": "standard", "thingName": "box-0100", "settings": {"deviceType": "prinoTec", "traysRemaining": 4, "trayLastChanged": "2024-05-25T09:00:00Z", "trayChangeThreshold": 30, "visitsSinceLastChange": 12, "currentTrayVisits": 12, "usageNotifications": "on", "trayChangeNotifications": "on"}}""").asJsonObject)
        val details = host.openFromMain { DeviceActivity.startForDevice(it, 2, "prinoTec") }
        assertEquals("4", details.findViewById<TextView>(R.id.trays_remaining_count)!!.text.toString())

        details.findViewById<EditText>(R.id.device_name)!!.setText("Pepper's box")
        details.findViewById<View>(R.id.save)!!.performClick()
        host.settle(1500)
        assertEquals("Pepper's box", server.state.rows("devices", "id" to 2).single().str("nickname"))
    }
}
