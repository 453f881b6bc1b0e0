package com.tordavio.client.features.geofence.ui.tagzdetails

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.tordavio.client.bluetooth.WagzCollarBleManager
import com.tordavio.client.features.geofence.ui.GeofenceActivity
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.device.StandInDevice
import com.tordavio.stubs.server.int
import com.tordavio.wagz.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 36 and 37: the account's Tagz, opened from the Geofences tab: assign it a pet, remove it, or recalibrate its range with a collar. */
@RunWith(RobolectricTestRunner::class)
class TagzDetailsTest : JobTest() {
    /** A Tagz (device 2) on the account, with no pet yet. */
    private fun yardTagz() {
        server.state.table("devices").add(JsonParser.parseString("""{"id": 2, "userId": 1, "nickname": "Yard Tagz", "deviceType": "shield",
            "status": "active", "productId": "0001180001", "jwt": "", "firmwareVersion": "1.0.0", "petId": 0, "mac": "AA:BB:CC:00:02:01",
            "brand": "shield", "heartbeat": "", "heartbeatStatus": "online", "leashRange": 0, "logInterval": 60, "managedByApp": "yes",
            "planStatus": "none", "service": "standard", "registeredBy": 1, "registeredOn": "2024-05-01T10:00:00Z", "onboardedOn": "2024-05-01T10:00:00Z", "thingName": "tagz-0001", "settings": {"deviceType": "shield", "location": "yard",
            "position": "fence", "active": "yes", "suppressGeofencesWhileInRange": false, "shieldRange": 5, "shieldDeviation": 1.5, "pets": []}}""").asJsonObject)
    }

    private fun openTagz(): Activity {
        yardTagz()
        return host.openFromTab(R.id.navigation_geofences) {
            it.findViewById<RecyclerView>(R.id.list_recycler_view)!!.getChildAt(0).performClick()
        }.also { assertEquals(GeofenceActivity::class.java, it.javaClass) }
    }

    @Test
    fun biscuitIsAssignedToTheTagz() {
        val details = openTagz()
        host.viewWithText(details, "Biscuit").performClick()
        details.findViewById<View>(R.id.tertiary_button)!!.performClick()
        host.settle(2000)

        assertEquals(1, server.state.rows("deviceLinks", "deviceId" to 2).single().int("petId"))
        val shieldPets = server.state.row("devices", "id" to 2).getAsJsonObject("settings").getAsJsonArray("pets")
        assertEquals(1, shieldPets.single().asJsonObject.int("petId"))
    }

    @Test
    fun removedTagzIsGoneFromTheServer() {
        val details = openTagz()
        // The server fails the first removal: the screen stays, its buttons usable again.
        val answers = server.server.dispatcher
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.method == "DELETE") MockResponse().setResponseCode(500) else answers.dispatch(request)
        }
        details.findViewById<View>(R.id.secondary_button)!!.performClick()
        host.confirmDialog()
        host.settle(2000)
        assertTrue(details.findViewById<View>(R.id.secondary_button)!!.isEnabled)
        server.server.dispatcher = answers

        details.findViewById<View>(R.id.secondary_button)!!.performClick()
        host.confirmDialog()
        host.settle(2000)

        assertTrue(server.state.rows("devices", "id" to 2).isEmpty())
        assertTrue(details.isFinishing)
    }

    @Test
    fun recalibrationFindsBiscuitsCollarNearbyAndStartsCalibratingWithIt() {
        // The phone's Bluetooth is on and Biscuit's collar is in range.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        StandInDevice("0001230001", WagzCollarBleManager.UUIDServices.first(), deviceId = 1).advertise()
        val details = openTagz()
        host.viewWithText(details, "Biscuit").performClick()
        details.findViewById<View>(R.id.primary_button)!!.performClick()
        host.settle(3000)

        details.findViewById<RecyclerView>(R.id.collars_recycler)!!.getChildAt(0).performClick()
        details.findViewById<View>(R.id.btn_positive)!!.performClick()
        host.settle(1500)
        val nav = ((details as FragmentActivity).supportFragmentManager.findFragmentById(R.id.geofence_nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.shieldStartCalibrationFragment, nav.currentDestination!!.id)
    }
}
