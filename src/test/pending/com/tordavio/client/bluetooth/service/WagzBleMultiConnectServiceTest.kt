// Pending (src/test/pending): moves to src/test/java once the BLE manager, service and scanner are in the build.
package com.tordavio.client.bluetooth.service

import android.app.Application
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.tordavio.client.App
import com.tordavio.client.bluetooth.WagzCollarBleManager
import com.tordavio.client.bluetooth.model.ActivateNotification
import com.tordavio.client.bluetooth.model.ActivationRequest
import com.tordavio.client.bluetooth.model.BluetoothActionRequest
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.PendingUploadRepository
import com.tordavio.client.bluetooth.scanning.ScannerViewModel
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.features.device.api.DeviceService
import com.tordavio.client.features.device.model.Action
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.location.api.RalsaVioService
import com.tordavio.client.features.metrics.api.PetMetricsService
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.stubs.device.StandInDevice
import com.tordavio.stubs.server.BackendServer
import com.tordavio.stubs.server.retrofit
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import di.DatabaseModule
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SharedPrefsHelper

/** Pairing and quick actions over Bluetooth, with a stand-in collar playing the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BleServiceHost::class)
class WagzBleMultiConnectServiceTest {

    private val app = ApplicationProvider.getApplicationContext<BleServiceHost>()
    private val collar = StandInDevice("0001230001", WagzCollarBleManager.UUIDServices.first(), deviceId = 1)
    private lateinit var db: AppDatabase

    @Before
    fun phone() {
        // App sets its context in onCreate (private setter); this host is not App, so it is set here.
        App::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, app)
        SharedPrefsHelper.init(app)
        UserPrefs.setUserId("1")
        db = DatabaseModule.provideAppDatabase(app)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        collar.advertise()
    }

    @After
    fun close() = db.close()

    /** Runs the main looper until [done]; the BLE library waits on real-time timers in between. */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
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

        assertEquals(BluetoothResponse(true, ActivateNotification.ACTIVATED, ""), answers.single())
        assertEquals("jwt-1", collar.userJwt)
        assertTrue(binder.isConnected(collar.productId))
    }

    @Test
    fun quickActionStatusReachesTheRepositoryAndThePendingUploadsWhileOffline() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val backend = BackendServer().start()
        val retrofit = backend.retrofit()
        backend.shutdown()
        runBlocking(Dispatchers.IO) { db.deviceDao().insert(collarRow()) }
        val pending = PendingUploadRepository(
            retrofit.create(DeviceService::class.java), retrofit.create(PetMetricsService::class.java),
            retrofit.create(RalsaVioService::class.java), db.deviceStatusDao(), db.bluetoothStatusSyncDao(),
            db.bluetoothMetricsSyncDao(), db.bluetoothLocationSyncDao()
        )
        app.serviceRepository = WagzBleServiceRepository(
            retrofit.create(DeviceService::class.java), retrofit.create(PetMetricsService::class.java),
            retrofit.create(RalsaVioService::class.java), db.deviceDao(), db.deviceStatusDao(), db.ralsaVioDao(),
            db.bluetoothStatusSyncDao(), db.bluetoothMetricsSyncDao(), db.bluetoothLocationSyncDao()
        )
        val binder = connectedService()

        CoroutineScope(Dispatchers.Unconfined).launch {
            binder.sendAction(collar.productId, BluetoothActionRequest(Action.LIGHT_ON.command, "2024-06-01T08:00:00Z", 1))
                .collect {}
        }
        val queued = { runBlocking(Dispatchers.IO) { pending.getPendingStatuses().first() } }
        settle { queued().isNotEmpty() && runBlocking(Dispatchers.IO) { db.deviceStatusDao().getAll().first() }.isNotEmpty() }

        assertEquals(listOf("lightOn;2024-06-01T08:00:00Z;1"), collar.actions)
        val status = queued().single()
        assertEquals(4, status.petId)
        assertTrue(status.data.isLightOn)
        assertTrue(runBlocking(Dispatchers.IO) { pending.getDeviceStatus(1).first() }.lightOn)
    }

    private fun collarRow() = Device(
        id = 1, nickname = "Biscuit's collar", deviceType = "collar", status = "active", productId = collar.productId,
        jwt = "", firmwareVersion = "3.2.1", petId = 4, mac = collar.address, brand = "collar", heartbeat = "",
        heartbeatStatus = "online", leashRange = 30, logInterval = 60, managedByApp = "yes", planStatus = "active",
        onboardedOn = null, registeredBy = 1, registeredOn = "2024-03-02", service = "standard", thingName = "collar-0001",
        planInfo = null, settings = null
    )
}

/**
 * Hosts the BLE tests. The service is a Hilt service: it asks its application for a component that
 * injects it; this one injects the repository the test gives.
 */
class BleServiceHost : Application(), GeneratedComponentManager<Any> {
    var serviceRepository: WagzBleServiceRepository? = null

    override fun generatedComponent(): Any =
        object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
            override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
                override fun service(service: Service): ServiceComponentBuilder = this
                override fun build(): ServiceComponent =
                    object : ServiceComponent, WagzBleMultiConnectService_GeneratedInjector {
                        override fun injectWagzBleMultiConnectService(service: WagzBleMultiConnectService) {
                            serviceRepository?.let { service.serviceRepository = it }
                        }
                    }
            }
        }
}
