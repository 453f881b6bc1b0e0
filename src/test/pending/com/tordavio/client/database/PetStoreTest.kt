package com.tordavio.client.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tordavio.client.features.pets.model.Allergy
import com.tordavio.client.features.pets.model.Breed
import com.tordavio.client.features.pets.model.Lifestyle
import com.tordavio.client.features.pets.model.Medication
import com.tordavio.client.features.pets.model.Temperament
import com.tordavio.client.model.Pet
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

/** Pet profiles and the lists the profile screens pick from. */
@RunWith(RobolectricTestRunner::class)
class PetStoreTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = DatabaseModule.provideAppDatabase(ApplicationProvider.getApplicationContext<Context>())
    }

    @After
    fun close() = db.close()

    private fun pet(id: String, name: String) = Pet().apply {
        this.id = id
        this.name = name
        weight = 12.5f
        species = "dog"
        temperaments = arrayListOf(com.tordavio.client.model.Temperament(id = 3, temperament = "calm"))
    }

    @Test
    fun replaceAllKeepsOnlyTheNewPetsSortedByName() = runBlocking(Dispatchers.IO) {
        db.petDao().insert(pet("1", "Rex"))
        db.petDao().replaceAll(listOf(pet("2", "Max"), pet("3", "Bella")))

        val pets = db.petDao().observeAll().first()
        assertEquals(listOf("Bella", "Max"), pets.map { it.name })
        assertEquals(12.5f, pets[0].weight, 0f)
        assertEquals("calm", pets[0].temperaments.single().temperament)
    }

    @Test
    fun profileListsAreStoredAndReplaced() = runBlocking(Dispatchers.IO) {
        db.allergyDao().insert(Allergy(1, null, 2, "Pollen", "spring", "2024-01-01"))
        db.allergyDao().replaceAll(listOf(Allergy(5, 9, 2, "Chicken", "rash", "2024-02-01")))
        assertEquals(listOf(Allergy(5, 9, 2, "Chicken", "rash", "2024-02-01")), db.allergyDao().observeAll().first())

        db.medicationDao().insertAll(listOf(Medication(1, 9, 2, "Heartgard", "monthly", "Dr. Vet", "2024-01-01")))
        db.medicationDao().deleteById(1)
        assertEquals(emptyList<Medication>(), db.medicationDao().observeAll().first())

        db.breedDao().insertAll(listOf(Breed(1, "Beagle", "dog"), Breed(2, "Siamese", "cat")))
        assertEquals(listOf(Breed(2, "Siamese", "cat")), db.breedDao().observeBySpecies("cat").first())

        db.temperamentDao().insertAll(listOf(Temperament(1, "playful")))
        db.lifestyleDao().insertAll(listOf(Lifestyle("indoor")))
        assertEquals(listOf(Temperament(1, "playful")), db.temperamentDao().observeAll().first())
        assertEquals(listOf(Lifestyle("indoor")), db.lifestyleDao().observeAll().first())
    }
}
