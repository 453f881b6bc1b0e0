package com.tordavio.client.bluetooth.service

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tordavio.client.App
import com.tordavio.client.bluetooth.WagzCollarBleManager
import com.tordavio.client.bluetooth.model.ActivateNotification
import com.tordavio.client.bluetooth.model.ActivationRequest
import com.tordavio.client.bluetooth.model.BluetoothActionRequest
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.bluetooth.worker.BluetoothStatusSyncWorker
import com.tordavio.client.features.device.model.Action
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.start.runWorker
import com.tordavio.stubs.device.StandInDevice
import com.tordavio.stubs.server.BackendServer
import com.tordavio.stubs.server.int
import com.tordavio.wagz.BuildConfig
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pairing and quick actions over Bluetooth, with a stand-in collar playing the device. */
@RunWith(RobolectricTestRunner::class)
class WagzBleMultiConnectServiceTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val collar = StandInDevice("0001230001", WagzCollarBleManager.UUIDServices.first(), deviceId = 1)

    @Before
    fun phone() {
        UserPrefs.setUserId("1")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        collar.advertise()
    }

    /** Runs the main looper until [done]; the BLE library waits on real-time timers in between. */
    private fun settle(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Scans for the collar by product id as the pairing screens do, and connects through the service. */
    private fun connectedService(): WagzBleMultiConnectService.LocalBinder {
        val scanner = ScannerViewModel(app)
        scanner.startScan(productIds = listOf(collar.productId))
        settle { scanner.devicesLiveData.value != null }
        val found = scanner.devicesLiveData.value!!.single().device!!

        val service = Robolectric.buildService(WagzBleMultiConnectService::class.java).create().get()
        val binder = service.onBind(Intent()) as WagzBleMultiConnectService.LocalBinder
        var connected: BluetoothDevice? = null
        binder.connect(found, { connected = it })
        settle { connected != null }
        assertEquals(collar.device, connected)
        return binder
    }

    @Test
    fun scansConnectsAndActivatesACollar() {
        val binder = connectedService()

        val answers = mutableListOf<BluetoothResponse<ActivateNotification>>()
        CoroutineScope(Dispatchers.Unconfined).launch {
            binder.activate(collar.productId, "http://127.0.0.1/", ActivationRequest("1", "jwt-1", "release"))
                .collect { answers += it }
        }
        settle { answers.isNotEmpty() }

        assertEquals(BluetoothResponse(true, ActivateNotification.ACTIVATED, collar.productId), answers.single())
        assertEquals("jwt-1", collar.userJwt)
        assertTrue(binder.isConnected(collar.productId))
        // The answer came: the app turns the activation status's notifications off again.
        settle { !collar.notifies(WagzCollarBleManager.ACTIVATION_STATUS) }
        assertFalse(collar.notifies(WagzCollarBleManager.ACTIVATION_STATUS))
    }

    @Test
    fun quickActionStatusIsKeptLocallyQueuedWhileOfflineAndUploadedOnceOnline() {
        val db = app.appDatabase
        runBlocking(Dispatchers.IO) { db.deviceDao().insert(collarRow()) }
        collar.battery = 41
        // Nothing listens on the app's backend URL here: the phone is offline.
        val binder = connectedService()

        CoroutineScope(Dispatchers.Unconfined).launch {
            binder.sendAction(collar.productId, BluetoothActionRequest(Action.LIGHT_ON.command, "2024-06-01T08:00:00Z", 1))
                .collect {}
        }
        val queued = { runBlocking(Dispatchers.IO) { db.bluetoothStatusSyncDao().getPendingData().first() } }
        val local = { runBlocking(Dispatchers.IO) { db.deviceStatusDao().getAll().first() } }
        settle { queued().isNotEmpty() && local().isNotEmpty() }

        assertEquals(listOf("lightOn;2024-06-01T08:00:00Z;1"), collar.actions)
        val pending = queued().single()
        assertEquals(1, pending.petId)
        assertTrue(pending.data.isLightOn)
        assertTrue(local().single().lightOn)

        // The backend is back: the status worker uploads the queued reading and clears the queue.
        val server = BackendServer().start(URI(BuildConfig.API_BASE_URL).port)
        try {
            UserPrefs.setJwt("seed-jwt-alex")
            runWorker(app, BluetoothStatusSyncWorker::class.java)
            assertEquals(41, server.state.row("deviceStatus", "deviceId" to 1).int("batteryLevel"))
            assertTrue(queued().isEmpty())
        } finally {
            server.shutdown()
        }
    }

    private fun collarRow() = Device(
        id = 1, nickname = "Biscuit's collar", deviceType = "collar", status = "active", productId = collar.productId,
        jwt = "", firmwareVersion = "3.2.1", petId = 1, mac = collar.address, brand = "collar", heartbeat = "",
        heartbeatStatus = "online", leashRange = 30, logInterval = 60, managedByApp = "yes", planStatus = "active",
        onboardedOn = null, registeredBy = 1, registeredOn = "2024-03-02", service = "standard", thingName = "collar-0001",
        planInfo = null, settings = null
    )
}
