package com.tordavio.client.database

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.client.features.walks.model.PetWalkLocation
import com.tordavio.client.model.Pet
import com.tordavio.client.model.Temperament
import di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's database (AppDatabase) as fetches store into it: replacements by status, pets sorted by name, walks paged newest first. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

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
    }

    private fun pet(id: String, name: String) = Pet().apply {
        this.id = id
        this.name = name
        weight = 12.5f
        species = "dog"
        temperaments = arrayListOf(Temperament(id = 3, temperament = "calm"))
    }

    @Test
    fun replaceAllKeepsOnlyTheNewPetsSortedByName() = runBlocking(Dispatchers.IO) {
        db.petDao().insert(pet("1", "Rex"))
        db.petDao().replaceAll(listOf(pet("2", "Max"), pet("3", "Bella")))

        val pets = db.petDao().observeAll().first()
        assertEquals(listOf("Bella", "Max"), pets.map { it.name })
        assertEquals("calm", pets[0].temperaments.single().temperament)
    }

    private fun walk(id: Int, petId: Int, start: String) = PetWalk(
        id, 1, petId, "Rex", start, start, "Walk $id", "Park", false, listOf(PetWalkLocation(40.0, -83.0, start))
    )

    private suspend fun PagingSource<Int, PetWalk>.firstPage() =
        (load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page).data

    @Test
    fun walksPageNewestFirst() = runBlocking(Dispatchers.IO) {
        db.walkDao().insertWalks(listOf(walk(1, 7, "2024-01-01T10:00:00Z"), walk(2, 8, "2024-01-03T10:00:00Z"), walk(3, 7, "2024-01-02T10:00:00Z")))

        assertEquals(listOf(2, 3, 1), db.walkDao().getAllWalksPagingSource().firstPage().map { it.id })
        assertEquals(listOf(3, 1), db.walkDao().getWalksPagingSourceByPetId(7).firstPage().map { it.id })
    }
}
