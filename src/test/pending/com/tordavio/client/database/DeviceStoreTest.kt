package com.tordavio.client.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceMetadata
import com.tordavio.client.features.device.model.DeviceNetwork
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.device.model.LinkedPet
import di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Devices, their live status, Wi-Fi networks, linked pets and the device catalogue. */
@RunWith(RobolectricTestRunner::class)
class DeviceStoreTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = DatabaseModule.provideAppDatabase(ApplicationProvider.getApplicationContext<Context>())
    }

    @After
    fun close() = db.close()

    private fun device(id: Int, type: String, status: String) = Device(
        id = id, nickname = "Collar $id", deviceType = type, status = status, productId = "WZ-C1-$id", jwt = "jwt",
        firmwareVersion = "1.0", petId = 4, mac = "00:11", brand = "brand", heartbeat = "", heartbeatStatus = "",
        leashRange = 10, logInterval = 60, managedByApp = "true", planStatus = null, onboardedOn = null,
        registeredBy = 1, registeredOn = "2024-01-01", service = "", thingName = "thing", planInfo = null, settings = null
    )

    @Test
    fun replaceByStatusesSwapsOnlyDevicesOfThoseStatuses() = runBlocking(Dispatchers.IO) {
        val dao = db.deviceDao()
        dao.insertAll(listOf(device(1, "collar", "active"), device(2, "collar", "pending"), device(3, "shield", "active")))

        dao.replaceByStatuses(listOf(device(4, "collar", "active")), listOf("active"))

        assertEquals(listOf(2), dao.observeByStatuses(listOf("pending")).first().map { it.id })
        assertEquals(listOf(4), dao.observeByTypeAndStatuses(listOf("collar"), listOf("active", "grace")).first().map { it.id })
        assertEquals(device(4, "collar", "active"), dao.observeById(4).first())
        assertEquals("Collar 2", dao.observeByProductId("WZ-C1-2").first().nickname)

        dao.deleteById("2")
        assertEquals(emptyList<Device>(), dao.observeByStatuses(listOf("pending")).first())
    }

    @Test
    fun statusNetworksLinksAndCatalogueAreKeptPerDevice() = runBlocking(Dispatchers.IO) {
        val status = DeviceStatus(4, "Home", 3, 2, 80, 10, 12, 1, true, false, false, true, false, true, false, false, 30, false, "", "2024-01-01T00:00:00Z")
        db.deviceStatusDao().insert(status)
        assertEquals(status, db.deviceStatusDao().observeById(4).first())
        assertEquals(1, db.deviceStatusDao().countByDeviceId(4))

        db.deviceNetworkDao().insertAll(listOf(DeviceNetwork(4, "Home", 1), DeviceNetwork(5, "Office", 0)))
        db.deviceNetworkDao().insert(DeviceNetwork(4, "Home", 0, deleteRequested = true))
        assertEquals(listOf(DeviceNetwork(4, "Home", 0, true)), db.deviceNetworkDao().queryByDeviceId(4).first())

        db.linkedPetDao().insertAll(listOf(LinkedPet(1, 7, 4), LinkedPet(2, 8, 5)))
        db.linkedPetDao().deleteByDeviceId(5)
        assertEquals(listOf(LinkedPet(1, 7, 4)), db.linkedPetDao().observeByDeviceId(4).first())
        assertEquals(emptyList<LinkedPet>(), db.linkedPetDao().observeByDeviceId(5).first())

        val metadata = DeviceMetadata(1, "collar", "C1", true, "Collar", "none", "FCC1", "FCC2", "dog")
        db.deviceMetadataDao().insert(listOf(metadata))
        assertEquals(listOf(metadata), db.deviceMetadataDao().observeAll().first())
        assertNull(db.deviceDao().observeById(99).first())
    }
}
