package com.tordavio.client.features.device.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.EditText
import androidx.navigation.Navigation
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.tordavio.client.bluetooth.WagzCollarBleManager
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.client.features.device.ui.activate.ActivateDeviceFragment
import com.tordavio.client.features.device.ui.assignpet.AssignPetFragment
import com.tordavio.client.features.device.ui.pairingsetup.PairingSetupFragment
import com.tordavio.client.features.device.ui.prinotec.PrinoTecScanningFragment
import com.tordavio.client.features.device.ui.pairingsetup.PairingSetupFragmentDirections
import com.tordavio.client.features.intro.ui.IntroAppTourActivity
import com.tordavio.client.features.device.ui.wifi.WifiSetupFragment
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.device.StandInDevice
import com.tordavio.stubs.server.int
import com.tordavio.stubs.server.str
import org.robolectric.shadows.ShadowDialog
import com.tordavio.wagz.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 28 to 31: a new collar is paired over Bluetooth, joins the home Wi-Fi, is activated for the account and given a pet; job 33: a health box is set up. */
@RunWith(RobolectricTestRunner::class)
class PairingTest : JobTest() {
    private val family = DeviceFamily.FREEDOM_COLLAR
    private val collar = StandInDevice("0001230002", WagzCollarBleManager.UUIDServices.first(), deviceId = 2,
        address = "AA:BB:CC:00:00:02", name = family.label)

    /** The account's new collar waits on the server (as the web portal leaves it); it is nearby in pairing mode and the phone's Bluetooth is on. */
    private fun pendingCollar(): JsonObject {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        collar.advertise()
        return server.state.insert("devices", server.state.row("devices", "id" to 1).deepCopy().apply {
            addProperty("productId", collar.productId); addProperty("status", "pending"); addProperty("petId", 0)
            addProperty("nickname", "New collar"); addProperty("mac", collar.address); addProperty("thingName", "collar-0002")
        })
    }

    /** Runs the main looper with its clock moving until [done]; the Bluetooth library waits on timers in between. */
    private fun settleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun screen(activity: Activity): Fragment? = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.device_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        host.settle(300)
    }

    /** Signed in, the user opens "add a device" (the home screen's empty state and the geofence list do this). */
    private fun pairing(): Activity {
        val main = host.signedIn()
        DeviceActivity.startPairing(main)
        return host.follow(main).last().also { host.settle(1500) }
    }

    @Test
    fun theNewCollarIsFoundOverBluetoothAndGoesOnToWifiSetup() {
        pendingCollar()
        val device = pairing()

        tap(device, R.id.freedom_collar)
        tap(device, R.id.positiveButton)
        tap(device, R.id.next_button)
        assertTrue(screen(device).toString(), screen(device) is PairingSetupFragment)
        settleUntil { runCatching { host.viewWithText(device, family.label) }.isSuccess }

        host.viewWithText(device, family.label).performClick()
        tap(device, R.id.positive_button)

        val wifi = screen(device)
        assertTrue(wifi.toString(), wifi is WifiSetupFragment)
        assertEquals(collar.device, wifi!!.requireArguments().getParcelable<android.bluetooth.BluetoothDevice>("bluetoothDevice"))
    }

    /** The home network the phone sees and the collar can join. */
    private fun homeWifi(device: StandInDevice = collar) {
        device.networksInRange["home"] = "Biscuit-2020"
        @Suppress("DEPRECATION")
        val home = ScanResult().apply { SSID = "home"; BSSID = "02:00:00:00:00:01"; frequency = 2437; capabilities = "[WPA2-PSK-CCMP]" }
        shadowOf(host.app.getSystemService(WifiManager::class.java)).setScanResults(listOf(home))
        shadowOf(host.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    /** From pairing, the user picks the found collar, as PairingSetup does, and gives it the home network's password. */
    private fun collarOnWifi(): Activity {
        pendingCollar()
        homeWifi()
        val device = pairing()
        Navigation.findNavController(device, R.id.device_nav_host_fragment)
            .navigate(PairingSetupFragmentDirections.openWifiSetup(family.value, collar.device))
        settleUntil { device.findViewById<View>(R.id.button)?.isEnabled == true }
        device.findViewById<EditText>(R.id.password_input)!!.setText("Biscuit-2020")
        tap(device, R.id.button)
        settleUntil { screen(device) is ActivateDeviceFragment }
        return device
    }

    @Test
    fun theCollarJoinsTheHomeWifiAndActivationOpens() {
        val device = collarOnWifi()

        assertEquals(listOf("home"), collar.savedNetworks)
        assertTrue(screen(device).toString(), screen(device) is ActivateDeviceFragment)
    }

    @Test
    fun activationHandsTheCollarTheAccountAndOffersToSetUpThePet() {
        val device = collarOnWifi()

        tap(device, R.id.activate_btn)
        settleUntil { collar.activatedFor != null && device.findViewById<android.widget.TextView>(R.id.activate_btn)?.text == device.getString(R.string.activation_setup_pet) }

        assertEquals("1", collar.activatedFor)
        assertEquals(1, server.state.sessions[collar.userJwt])
        assertEquals(device.getString(R.string.activation_setup_pet), device.findViewById<android.widget.TextView>(R.id.activate_btn)!!.text)
    }

    /** Alex already has a collar (device 1, cached at sign-in); the second collar is paired, joins the Wi-Fi and is activated, then given a dog. */
    @Test
    fun assigningThePetLinksItToTheCollarOnTheServer() {
        val device = collarOnWifi()
        val row = server.state.rows("devices", "productId" to collar.productId).single()

        tap(device, R.id.activate_btn)
        // The collar reports in to the server once it is activated.
        settleUntil { collar.activatedFor != null }
        row.addProperty("status", "active")
        settleUntil { device.findViewById<android.widget.TextView>(R.id.activate_btn)?.text == device.getString(R.string.activation_setup_pet) }
        tap(device, R.id.activate_btn)
        settleUntil { screen(device) is AssignPetFragment }
        host.settle(2000)
        assertTrue(screen(device).toString(), screen(device) is AssignPetFragment)

        host.frames()
        host.viewWithText(device, "Biscuit").performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(1500)

        assertEquals(1, row.int("petId"))
        assertEquals(IntroAppTourActivity::class.java.name, shadowOf(host.app).nextStartedActivity?.component?.className)
    }

    /** Job 33: the health box tile leads through getting started to the system scan; the found box joins the Wi-Fi and is activated. */
    @Test
    fun theHealthBoxIsFoundJoinsTheWifiAndIsActivated() {
        val box = StandInDevice("0001260001", WagzCollarBleManager.HEALTH_BOX_SERVICE, deviceId = 3,
            address = "AA:BB:CC:00:01:01", name = DeviceFamily.HEALTH_BOX.label)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        box.advertise()
        homeWifi(box)
        val device = pairing()

        tap(device, R.id.health_box)
        tap(device, R.id.positive_button)
        assertTrue(screen(device).toString(), screen(device) is PrinoTecScanningFragment)
        tap(device, R.id.scan_button)
        settleUntil { runCatching { host.viewWithText(device, box.name) }.isSuccess }
        host.viewWithText(device, box.name).performClick()
        tap(device, R.id.positive_button)

        val wifi = screen(device)
        assertTrue(wifi.toString(), wifi is WifiSetupFragment)
        assertEquals(listOf(box.device), wifi!!.requireArguments().getParcelableArray("bluetoothDevices")!!.toList())

        // The home network's password: the box joins it and is activated for the account.
        settleUntil { device.findViewById<View>(R.id.button)?.isEnabled == true }
        device.findViewById<EditText>(R.id.password_input)!!.setText("Biscuit-2020")
        tap(device, R.id.button)
        settleUntil { box.activatedFor != null }
        assertEquals(listOf("home"), box.savedNetworks)
        assertEquals("1", box.activatedFor)
    }

    /** Job 28, a Tagz: it is activated from the scan itself, which registers it to the account on the server. */
    @Test
    fun aFoundTagzIsRegisteredToTheAccount() {
        // The account's collar (a product id that carries the collar family) can guard with a Tagz; the new Tagz is in stock.
        server.state.row("devices", "id" to 1).addProperty("productId", "0001230001")
        server.state.table("inventory").add(server.state.rows("inventory", "productId" to "COL-0002").single().deepCopy().apply {
            addProperty("productId", "0001180002"); addProperty("secretKey", "00010002"); addProperty("deviceType", "shield")
        })
        val tagz = StandInDevice("0001180002", WagzCollarBleManager.SHIELD_SERVICE, deviceId = 4, address = "AA:BB:CC:00:00:04")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        tagz.advertise()
        val device = pairing()

        tap(device, R.id.wagz_tagz)
        tap(device, R.id.next_button)
        settleUntil { runCatching { host.viewWithText(device, tagz.productId) }.isSuccess }
        host.viewWithText(device, tagz.productId).performClick()
        tap(device, R.id.positive_button)
        settleUntil { server.state.rows("devices", "productId" to tagz.productId).isNotEmpty() }

        val registered = server.state.rows("devices", "productId" to tagz.productId).single()
        assertEquals(1, registered.int("userId"))
        assertEquals("shield", registered.str("deviceType"))
    }
}
