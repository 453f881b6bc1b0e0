package com.tordavio.client.features.notifications.api

import com.tordavio.client.api.response.getData
import com.tordavio.client.features.notifications.model.NotificationSettingsRequest
import com.tordavio.stubs.server.BackendServer
import com.tordavio.stubs.server.retrofit
import kotlinx.coroutines.runBlocking
import notifications.NotificationServiceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Push preferences against the backend stand-in: a device's change stays, and a pet's preferences are apart from it. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsServiceTest {
    private val server = BackendServer().start()
    private val service = NotificationServiceProvider.createNotificationSettingsService(server.retrofit())

    @After
    fun stop() = server.shutdown()

    @Test
    fun deviceChangeStaysAndLeavesThePetAlone() = runBlocking {
        service.updatePushPreferencesForDevice(1, 1, NotificationSettingsRequest().apply { fences = "none" })

        val device = service.getPushPreferencesForDevice(1, 1).getData()!!
        assertEquals("none", device.fences)
        assertEquals("all", device.ota)
        assertEquals(1, device.deviceId)
        assertEquals("all", service.getPushPreferencesForPet(1, 1).getData()!!.fences)
    }
}
