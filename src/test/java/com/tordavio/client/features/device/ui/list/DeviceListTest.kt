package com.tordavio.client.features.device.ui.list

import com.tordavio.client.start.JobTest
import com.tordavio.client.features.device.ui.DeviceActivity
import com.tordavio.client.features.device.ui.myDevices
import com.tordavio.client.features.device.ui.registered
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27: "My devices", opened from More, lists the account's devices by name. */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest : JobTest() {

    @Test
    fun theAccountsDevicesAreListed() {
        server.registered("BOX-0001", "Litter box")
        val devices = host.myDevices()
        assertEquals(DeviceActivity::class.java, devices.javaClass)

        val names = host.composeTexts(devices)
        assertTrue(names.toString(), "Biscuit's collar" in names && "Litter box" in names)
    }
}
