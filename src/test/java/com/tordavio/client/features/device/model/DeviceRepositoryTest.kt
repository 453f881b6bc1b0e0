package com.tordavio.client.features.device.model

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.start.JobTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's DeviceRepository against the stand-in: a collar moved to another pet is linked to it on the next read. */
@RunWith(RobolectricTestRunner::class)
class DeviceRepositoryTest : JobTest() {
    @Test
    fun collarLinkedToAnotherPetIsReadBackFromTheServer() {
        val devices = host.signedInGraph(DeviceRepository::class.java)
        runBlocking(Dispatchers.IO) {
            devices.unlinkDevice(1, 1)
            devices.linkDevice(1, 2)
            val links = devices.getLinkedPetsForDevice(1) as NetworkResponse.Success
            assertEquals(listOf(2), links.body.data!!.map { it.petId })
        }
    }
}
