package com.tordavio.client.features.geofence.model

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.start.JobTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's GeofenceRepository against the stand-in: a renamed geofence is listed under its new name on the next read. */
@RunWith(RobolectricTestRunner::class)
class GeofenceRepositoryTest : JobTest() {
    @Test
    fun renamedGeofenceIsReadBackFromTheServer() {
        val geofences = host.signedInGraph(GeofenceRepository::class.java)
        runBlocking(Dispatchers.IO) {
            suspend fun list() = (geofences.requestGeofences() as NetworkResponse.Success).body.data!!
            geofences.requestUpdateGeofence(list().single().copy(name = "Yard"))
            val fence = list().single()
            assertEquals("Yard", fence.name)
            assertEquals(listOf("1"), fence.pets.map { it.id })
        }
    }
}
