package com.tordavio.client.features.pets.model

import com.tordavio.client.start.JobTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resource.Resource

/** The app's PetsRepository against the stand-in: a pet's change is what the next fetch of the pets brings. */
@RunWith(RobolectricTestRunner::class)
class PetsRepositoryTest : JobTest() {
    @Test
    fun changedPetComesBackInTheNextFetch() {
        val pets = host.signedInGraph(PetsRepository::class.java)
        runBlocking(Dispatchers.IO) {
            pets.updatePet(2, UpdatePetRequest(lifestyle = "outdoor"))
            // The cached copy goes, so what follows is the server's.
            pets.removePet(2)
            val fetched = pets.getPets(forceUpdate = true).first { it is Resource.Success }.data!!
            assertEquals("outdoor", fetched.single { it.id == "2" }.lifestyle)
        }
    }

    @Test
    fun aPetsMedicationsAreItsOwn() {
        val pets = host.signedInGraph(PetsRepository::class.java)
        runBlocking(Dispatchers.IO) {
            assertEquals("Heartworm chew", pets.getMedications(this, 1).first { it.isNotEmpty() }.single().name)
            // Pepper takes none; Biscuit's stays stored after Pepper's fetch.
            assertEquals(emptyList<Medication>(), pets.getMedications(this, 2).first())
            Thread.sleep(1500)
            assertEquals(listOf(1), pets.medicationsDao.queryAll().first().map { it.petId })
        }
    }
}
