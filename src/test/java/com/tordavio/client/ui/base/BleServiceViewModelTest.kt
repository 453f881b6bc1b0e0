package com.tordavio.client.ui.base

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import com.tordavio.client.bluetooth.service.WagzBleMultiConnectService
import com.tordavio.client.features.location.service.LocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Pairing: the screen's resume starts and binds the BLE service, its pause unbinds it. */
@RunWith(RobolectricTestRunner::class)
class BleServiceViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private val binder = WagzBleMultiConnectService().LocalBinder()
    private val service = ComponentName(app, WagzBleMultiConnectService::class.java)

    @Before
    fun appInForeground() {
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder)
        val activityManager = app.getSystemService(ActivityManager::class.java)
        shadowOf(activityManager).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }))
    }

    @Test
    fun pairingScreenStartsAndBindsTheBleService() {
        val viewModel = BleServiceViewModel(app)

        while (shadowOf(app).nextStartedService != null) continue
        viewModel.startBleService(app)
        ShadowLooper.idleMainLooper()

        assertEquals(service, shadowOf(app).nextStartedService.component)
        val connection = viewModel.serviceConnection!!
        assertTrue(shadowOf(app).boundServiceConnections.contains(connection))
        assertSame(binder, viewModel.bleService)

        viewModel.stopBleService(app)

        assertTrue(shadowOf(app).unboundServiceConnections.contains(connection))
        assertNull(viewModel.bleService)
    }

    @Test
    fun startingWithLocationAlsoStartsLocationUpdates() {
        val viewModel = BleServiceViewModel(app)
        // What the app started at its own start is not this screen's doing.
        while (shadowOf(app).nextStartedService != null) continue

        viewModel.startBleService(app, withLocation = true)

        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(WagzBleMultiConnectService::class.java.name, started.first().component?.className)
        assertEquals(LocationService::class.java.name, started.last().component?.className)
        assertEquals(LocationService.startAction, started.last().getIntExtra("action", -1))
    }
}
