/*
 * Keeps local DAO tables for pets, medications, allergies, breeds, temperaments and lifestyles in
 * step with PetsService and exposes them to callers. Writes go to the service first, and only a
 * successful response writes the returned entity to the matching DAO. Reads return a DAO-backed
 * Flow at once, while a coroutine launched in the caller's scope fetches from the network and
 * refreshes the table, so observers see cached rows first and fresh rows after. Every request
 * carries the user id from UserPrefs, converted with toInt for some endpoints.
 */
package com.tordavio.client.features.pets.model

import androidx.lifecycle.asFlow
import app.database2.AllergyDao
import app.database2.BreedDao
import app.database2.LifestyleDao
import app.database2.MedicationDao
import app.database2.PetDao
import app.database2.TemperamentDao
import com.tordavio.client.App
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.onSuccess
import com.tordavio.client.features.pets.api.PetsService
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.client.model.Pet
import com.tordavio.client.model.PetsFilterItem
import com.tordavio.wagz.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Pairs a pet id with the name shown for it.
 */
typealias PetOptions = Pair<Int, String>

class PetsRepository(
	private val service: PetsService,
	internal val petsDao: PetDao,
	internal val medicationsDao: MedicationDao,
	internal val allergiesDao: AllergyDao,
	private val breedsDao: BreedDao,
	private val temperamentsDao: TemperamentDao,
	private val lifestylesDao: LifestyleDao
) {
	// A new item is built on each read, with its label read from resources each time. Its id,
	// Int.MAX_VALUE, is the same sentinel getPetOptionsList gives the all-pets option.
	val allPetsFilterItem: PetsFilterItem
		get() = PetsFilterItem(Int.MAX_VALUE, App.appContext.getString(R.string.all_pets))

	private suspend fun requestPet(petId: Int) = service.getPet(
		UserPrefs.getUserId().toInt(),
		petId
	)

	// On Success a non-null returned pet is inserted, so observers of getPet's flow see the
	// change; any other response leaves the cache as it was.
	suspend fun updatePet(petId: Int, request: UpdatePetRequest) = service.updatePet(
		UserPrefs.getUserId().toInt(),
		petId,
		request
	).also { response ->
		if (response is NetworkResponse.Success) {
			response.body.data?.let { petsDao.insert(it) }
		}
	}

	suspend fun createPet(request: CreatePetRequest) = service.createPet(
		UserPrefs.getUserId().toInt(),
		request
	).also { response ->
		if (response is NetworkResponse.Success) {
			response.body.data?.let { petsDao.insert(it) }
		}
	}

	// Only the server copy is deleted here; removePet drops the local row.
	suspend fun deletePet(petId: Int) = service.deletePet(UserPrefs.getUserId(), petId)

	internal suspend fun requestPets() = service.getPets(UserPrefs.getUserId().toInt())

	// The resource's data field is what getPetsFilterItems maps into filter items.
	fun getPets(forceUpdate: Boolean = true) = petsNetworkBoundResource(forceUpdate)

	fun getPet(
		scope: CoroutineScope,
		petId: Int,
		forceUpdate: Boolean = true
	): Flow<Pet> {
		// The returned flow is always the cached row. With forceUpdate, a fetch on Dispatchers.IO
		// inserts the fresh pet, so the flow can emit the stored row and then the updated one.
		if (forceUpdate) {
			scope.launch(Dispatchers.IO) {
				val response = requestPet(petId)
				if (response is NetworkResponse.Success) {
					response.body.data?.let { petsDao.insert(it) }
				}
			}
		}
		return petsDao.queryById(petId).asFlow()
	}

	// Example: cached pets [(3, "Rex")] give [(Int.MAX_VALUE, all-pets label), (3, "Rex")], or
	// just [(3, "Rex")] when filterServices is true.
	fun getPetOptions(scope: CoroutineScope, forceUpdate: Boolean = false, filterServices: Boolean = false) =
		getPetsOld(scope, forceUpdate).map { pets ->
			val options = getPetOptionsList(pets)
			// Leaves out the leading all-pets entry
			if (filterServices) options.drop(1) else options
		}

	// A pet with a null name gets an empty label. When filterServices is true the all-pets item is
	// not added; otherwise it comes first.
	fun getPetsFilterItems(filterServices: Boolean = false, forceUpdate: Boolean = false) =
		getPets(forceUpdate).map { resource ->
			val items = resource.data.orEmpty().map { PetsFilterItem(it.id.toInt(), it.name.orEmpty()) }
			if (filterServices) items else listOf(allPetsFilterItem) + items
		}

	private fun getPetsOld(scope: CoroutineScope, forceUpdate: Boolean = true): Flow<List<Pet>> {
		if (forceUpdate) {
			// No dispatcher is given, so the fetch runs on the scope's own dispatcher. A
			// successful list replaces the whole pets table.
			scope.launch {
				val response = requestPets()
				if (response is NetworkResponse.Success) {
					response.body.data?.let { petsDao.replaceAll(it) }
				}
			}
		}
		return petsDao.observeAll()
	}

	// Only the local row is removed; the server is not called.
	fun removePet(petId: Int) {
		petsDao.deleteById(petId)
	}

	suspend fun getPetDevices(petId: Int) = service.getPetDevices(
		UserPrefs.getUserId().toInt(),
		petId
	)

	// The DAO is updated only on success.
	suspend fun createMedication(request: CreateMedicationRequest) = service.createMedication(
		userId = UserPrefs.getUserId(),
		petId = request.petId,
		request = request
	).onSuccess { response ->
		with(medicationsDao) {
			insert(response)
		}
	}

	// The medication id is sent as the service's allergyId argument.
	suspend fun updateMedication(request: UpdateMedicationRequest) = service.updateMedication(
		userId = UserPrefs.getUserId(),
		petId = request.petId,
		allergyId = request.id,
		request = request
	).onSuccess { response ->
		with(medicationsDao) {
			insert(response)
		}
	}

	suspend fun deleteMedication(petId: Int, medicationId: Int) = service.deleteMedication(
		userId = UserPrefs.getUserId(),
		petId = petId,
		allergyId = medicationId
	).onSuccess {
		with(medicationsDao) {
			deleteById(medicationId)
		}
	}

	fun getMedications(scope: CoroutineScope, petId: Int): Flow<List<Medication>> {
		// A request is made on every call. Only petId's rows are replaced and returned; other
		// pets' rows stay stored.
		scope.launch {
			val response = service.getMedications(UserPrefs.getUserId(), petId)
			if (response is NetworkResponse.Success) {
				// One snapshot of all stored rows is taken. Example: rows for pets 1 and 2, and a
				// fetch for pet 2 returning [m5], leave pet 1's rows plus m5.
				response.body.data?.let { fresh -> medicationsDao.replaceAll(medicationsDao.queryAll().first().filter { it.petId != petId } + fresh) }
			}
		}
		return medicationsDao.observeAll().map { all -> all.filter { it.petId == petId } }
	}

	suspend fun createAllergy(request: CreateAllergyRequest) = service.createAllergy(
		userId = UserPrefs.getUserId(),
		petId = request.petId,
		request = request
	).onSuccess { response ->
		with(allergiesDao) {
			insert(response)
		}
	}

	suspend fun updateAllergy(request: UpdateAllergyRequest) = service.updateAllergy(
		userId = UserPrefs.getUserId(),
		petId = request.petId,
		allergyId = request.id,
		request = request
	).onSuccess { response ->
		with(allergiesDao) {
			insert(response)
		}
	}

	suspend fun deleteAllergy(petId: Int, allergyId: Int) = service.deleteAllergy(
		userId = UserPrefs.getUserId(),
		petId = petId,
		allergyId = allergyId
	).onSuccess {
		with(allergiesDao) {
			deleteById(allergyId)
		}
	}

	fun getAllergies(scope: CoroutineScope, petId: Int): Flow<List<Allergy>> {
		scope.launch {
			val response = service.getAllergies(
				UserPrefs.getUserId(), petId
			)
			if (response is NetworkResponse.Success) {
				// Follows the same merge as getMedications: other pets' allergies stay and this
				// pet's rows are replaced.
				response.body.data?.let { fresh -> allergiesDao.replaceAll(allergiesDao.queryAll().first().filter { it.petId != petId } + fresh) }
			}
		}
		return allergiesDao.observeAll().map { all -> all.filter { it.petId == petId } }
	}

	// Not suspending; the service result is returned as is.
	fun getPetProfileImage(petId: Int) = service.getPetProfileImage(UserPrefs.getUserId().toInt(), petId)

	fun getBreeds(scope: CoroutineScope, species: String): Flow<List<Breed>> {
		scope.launch(Dispatchers.IO) {
			// Every cached breed is removed, whatever its species, once a successful response
			// arrives, and the table is filled again from it.
			val response = service.getBreeds(species)
			if (response is NetworkResponse.Success) {
				response.body.data?.let {
					breedsDao.deleteAll()
					breedsDao.insertAll(it)
				}
			}
		}
		return breedsDao.observeBySpecies(species)
	}

	fun getTemperaments(scope: CoroutineScope): Flow<List<Temperament>> {
		scope.launch(Dispatchers.IO) {
			val response = service.getTemperaments()
			if (response is NetworkResponse.Success) {
				// Rows are added without clearing first, so temperaments missing from the response
				// stay stored.
				response.body.data?.let { temperamentsDao.insertAll(it) }
			}
		}
		return temperamentsDao.observeAll()
	}

	fun getLifestyles(scope: CoroutineScope): Flow<List<Lifestyle>> {
		scope.launch(Dispatchers.IO) {
			val response = service.getLifestyles()
			if (response is NetworkResponse.Success) {
				// Null data becomes an empty list, so nothing is inserted. Each returned item is
				// wrapped in a Lifestyle.
				lifestylesDao.insertAll(response.body.data.orEmpty().map { Lifestyle(it) })
			}
		}
		return lifestylesDao.observeAll()
	}

	// The path is sent as the image's data field with a fixed "image/jpg" mime type.
	suspend fun updatePetProfileImage(petId: Int, imagePath: String) = service.uploadPetProfileImage(
		userId = UserPrefs.getUserId(),
		petId = petId,
		image = PetProfileImage(data = imagePath, mime = "image/jpg")
	)

	// The first option stands for all pets
	internal fun getPetOptionsList(pets: List<Pet>): List<PetOptions> {
		val petOptions = mutableListOf<PetOptions>()
		petOptions.add(Int.MAX_VALUE to App.appContext.getString(R.string.all_pets))
		petOptions.addAll(pets.map {
			// Every pet must have a non-null name, or the !! throws.
			it.id.toInt() to it.name!!
		})
		return petOptions
	}
}
