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

    @Before
    fun appInForeground() {
        val activityManager = app.getSystemService(ActivityManager::class.java)
        shadowOf(activityManager).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }))
    }

    @Test
    fun pairingScreenStartsAndBindsTheBleService() {
        val binder = WagzBleMultiConnectService().LocalBinder()
        val service = ComponentName(app, WagzBleMultiConnectService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder)
        val viewModel = BleServiceViewModel(app)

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

        viewModel.startBleService(app, withLocation = true)

        assertEquals(WagzBleMultiConnectService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val location = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, location.component?.className)
        assertEquals(LocationService.startAction, location.getIntExtra("action", -1))
    }
}
