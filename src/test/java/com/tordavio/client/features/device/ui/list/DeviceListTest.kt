package com.tordavio.client.features.device.ui.list

import com.tordavio.client.features.device.ui.DeviceActivity
import com.tordavio.client.features.device.ui.myDevices
import com.tordavio.client.features.device.ui.registered
import com.tordavio.client.start.Host
import com.tordavio.stubs.server.BackendServer
import com.tordavio.wagz.BuildConfig
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27: "My devices", opened from More, lists the account's devices by name. */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    private val server = BackendServer().start(URI(BuildConfig.API_BASE_URL).port)
    private val host = Host()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theAccountsDevicesAreListed() {
        server.registered("BOX-0001", "Litter box")
        val devices = host.myDevices()
        assertEquals(DeviceActivity::class.java, devices.javaClass)

        val names = host.composeTexts(devices)
        assertTrue(names.toString(), "Biscuit's collar" in names && "Litter box" in names)
    }
}
