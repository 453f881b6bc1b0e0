package com.tordavio.client.bluetooth.scanning

import android.os.Looper
import com.tordavio.client.features.device.model.DeviceFamily
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scan screen's state: turning Bluetooth off drops what the scan had found. */
@RunWith(RobolectricTestRunner::class)
class ScannerStateLiveDataTest {

    @Test
    fun bluetoothOffDropsFoundRecordsButKeepsTheScanFilters() {
        val state = ScannerStateLiveData(bluetoothEnabled = true, locationEnabled = true)
        val emitted = mutableListOf<ScannerStateLiveData>()
        state.observeForever { emitted.add(it) }

        state.scanningStarted(listOf(DeviceFamily.SHIELD), listOf("abc"))
        state.recordFound()
        state.bluetoothDisabled()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(state.hasRecords)
        assertFalse(state.isBluetoothEnabled)
        assertEquals(listOf(DeviceFamily.SHIELD), state.deviceFamilies)
        assertSame(state, emitted.last())
    }
}
