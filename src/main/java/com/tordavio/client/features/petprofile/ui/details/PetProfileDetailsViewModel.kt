/*
 * Backs a screen that creates, edits or deletes one pet profile. On construction it reads the pet
 * id and species from the saved state, records a screen view, and starts loading breeds,
 * temperaments, lifestyles, the pet photo and the user's devices. The screen can also ask for the
 * pet, its allergies and its medications. A save turns the form's text into a create or update
 * request and, when a photo path is set, uploads the photo after the pet is saved. saveComplete or
 * errorMessage reports the outcome, and one loading flag is shared by all requests.
 */
package com.tordavio.client.features.petprofile.ui.details

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common2.DateTimeUtils
import app.common2.OneShotValue

import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.geofence.model.GeofenceRepository
import com.tordavio.client.features.petprofile.model.PetInitialValues
import com.tordavio.client.features.pets.model.Allergy
import com.tordavio.client.features.pets.model.Breed
import com.tordavio.client.features.pets.model.CreatePetRequest
import com.tordavio.client.features.pets.model.Lifestyle
import com.tordavio.client.features.pets.model.Medication
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.pets.model.Temperament
import com.tordavio.client.features.pets.model.UpdatePetRequest
import com.tordavio.client.features.walks.model.WalksRepository
import com.tordavio.client.model.Pet

import events.PetSelectionEvents

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class PetProfileDetailsViewModel(
    private val petsRepository: PetsRepository,
    private val walksRepository: WalksRepository,
    private val geofenceRepository: GeofenceRepository,
    private val deviceRepository: DeviceRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once from the saved state. Values above 0 mean an existing pet and -1 means a new one;
     * savePet uses its own petId argument instead.
     */
    private val petId: Int
    /**
     * Mutable because selectSpecies replaces it, which also reloads the breed list. It may be null
     * when the saved state has no species.
     */
    private var species: String?

    var photoPath: String? = null
    /**
     * Only chooses which analytics event name trackPetCreated sends.
     */
    var onboarding = false

    /**
     * Filled by fetchBreeds. Read by breedNames, findBreed and parseBreeds, all of which yield
     * nothing until the first emission arrives.
     */
    private val _breeds = MutableLiveData<List<Breed>>()
    private val _temperaments = MutableLiveData<List<Temperament>>()
    private val _lifestyles = MutableLiveData<List<Lifestyle>>()

    /**
     * Recomputed on every read from the current breed list, in the list's own order.
     */
    val breedNames: List<String>
        get() = _breeds.value?.toNames() ?: emptyList()

    /**
     * Unlike breedNames, this list is sorted alphabetically, so its order can differ from
     * _temperaments.
     */
    val temperamentNames: List<String>
        get() = _temperaments.value?.toNames()?.sorted() ?: emptyList()

    /**
     * Each read of this getter builds a new mapped LiveData over _lifestyles.
     */
    val lifestyleNames: LiveData<List<String>>
        get() = _lifestyles.map { it.toNames() }

    private val _saveComplete = MutableLiveData<Boolean>()
    val saveComplete: LiveData<Boolean> = _saveComplete

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _actionComplete = MutableLiveData<Boolean>()
    val actionComplete: LiveData<Boolean> = _actionComplete

    private val _pet = MutableLiveData<Pet?>()
    val pet: LiveData<Pet?> = _pet

    private val _petPhoto = MutableLiveData<Bitmap?>()
    val petPhoto: LiveData<Bitmap?> = _petPhoto

    private val _medications = MutableLiveData<List<Medication>>()
    val medications: LiveData<List<Medication>> = _medications

    private val _allergies = MutableLiveData<OneShotValue<List<Allergy>?>>()
    val allergies: LiveData<OneShotValue<List<Allergy>?>> = _allergies

    var initialValues = PetInitialValues()
    var changed = false

    init {
        // The !! throws if the saved state has no petId, so the screen must always pass one.
        petId = savedStateHandle.get<Int>("petId")!!
        species = savedStateHandle.get<String>("species")
        // A petId of 0 or below -1 records no screen view at all.
        if (petId > 0) {
            WagzAnalytics.instance.screenView("edit_pet")
        } else if (petId == -1) {
            WagzAnalytics.instance.screenView("create_pet")
        }
        val currentSpecies = species
        // Breeds depend on the species, so none are requested until a non-empty species is known.
        if (!currentSpecies.isNullOrEmpty()) {
            fetchBreeds(currentSpecies)
        }
        // These calls run together, and each sets and clears the same _loading flag independently.
        fetchTemperaments()
        fetchLifestyles()
        fetchPetPhoto()
        checkForSpeciesSelection()
    }

    private fun fetchLifestyles() {
        // Every fetch posts true here and false on each emission, so the flag shows the last value
        // posted, not whether all requests have finished.
        _loading.postValue(true)
        viewModelScope.launch {
            petsRepository.getLifestyles(this).collect { resource ->
                _lifestyles.postValue(resource)
                _loading.postValue(false)
            }
        }
    }

    private fun fetchPetPhoto() {
        _loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Retrofit runs this enqueue asynchronously and delivers the result through the
            // callback below.
            petsRepository.getPetProfileImage(petId).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>, response: Response<ResponseBody>
                ) {
                    // A response with no body, such as an error status, leaves the photo
                    // unchanged. Undecodable bytes post a null bitmap.
                    response.body()?.let { body ->
                        val bytes = body.bytes()
                        _petPhoto.postValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                    }
                    _loading.postValue(false)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // On failure only the loading flag is cleared, and no error message is posted.
                    _loading.postValue(false)
                }
            })
        }
    }

    @JvmName("breedsToNames")
    private fun List<Breed>.toNames(): List<String> {
        return map { breed -> breed.breed }
    }

    @JvmName("lifestylesToNames")
    private fun List<Lifestyle>.toNames(): List<String> {
        return map { lifestyle -> lifestyle.name }
    }

    private fun findBreed(name: String?): Breed? {
        // Matching is exact after trimming the input, so " Beagle" finds "Beagle" but "beagle"
        // finds nothing.
        return _breeds.value?.find { breed -> breed.breed == name?.trim() }
    }

    private fun parseBreeds(breeds: String): List<Breed> {
        // For example, "Beagle, Poodle" splits into "Beagle" and " Poodle", and both match after
        // trimming. Names with no match are dropped silently, so every name is dropped if breeds
        // have not loaded yet.
        return breeds.split(",").mapNotNull { findBreed(it) }
    }

    @JvmName("temperamentsToNames")
    private fun List<Temperament>.toNames(): List<String> {
        return map { temperament -> temperament.temperament }
    }

    private fun findTemperament(name: String?): Temperament? {
        return _temperaments.value?.find { temperament -> temperament.temperament == name?.trim() }
    }

    private fun parseTemperaments(temperaments: String): List<Temperament> {
        // Works the same way as parseBreeds, against the loaded temperaments.
        return temperaments.split(",").mapNotNull { findTemperament(it) }
    }

    private fun trackPetCreated(pet: Pet) {
        // Track in Analytics
        if (onboarding) {
            // The id is passed as is here, while the other events in this class send petId as a
            // string.
            WagzAnalytics.instance.actionEvent("onboarding_pet_created", "petId" to pet.id)
        } else {
            WagzAnalytics.instance.actionEvent("pet_created", "petId" to pet.id)
        }
    }

    private fun updatePet(petId: Int, request: UpdatePetRequest) {
        _loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = petsRepository.updatePet(petId, request)
            // Loading is cleared as soon as the update returns, before any photo upload starts.
            _loading.postValue(false)
            when (response) {
                is NetworkResponse.Success -> {
                    WagzAnalytics.instance.actionEvent("pet_updated", "petId" to petId.toString())
                    if (!photoPath.isNullOrEmpty()) {
                        // The photo upload runs as a child of this IO coroutine, and saveComplete
                        // is posted only after the upload succeeds.
                        updatePetImage(this, petId)
                    } else {
                        _saveComplete.postValue(true)
                    }
                }
                else -> _errorMessage.postValue(response.getErrorMessage())
            }
        }
    }

    /**
     * The upload does not touch the loading flag. If it fails, only an error is posted, even
     * though the pet data itself was already saved.
     */
    private suspend fun updatePetImage(scope: CoroutineScope, petId: Int) {
        scope.launch {
            // The !! relies on both callers checking that photoPath is not empty before calling
            // this.
            val response = petsRepository.updatePetProfileImage(petId, photoPath!!)
            when (response) {
                is NetworkResponse.Success -> {
                    WagzAnalytics.instance.actionEvent("pet_photo_updated", "petId" to petId.toString())
                    // Tells other listeners that this pet's data changed, using the id in string
                    // form.
                    PetSelectionEvents.post(petId.toString())
                    _saveComplete.postValue(true)
                }
                else -> _errorMessage.postValue(response.getErrorMessage())
            }
        }
    }

    private fun fetchBreeds(species: String) {
        _loading.postValue(true)
        viewModelScope.launch {
            petsRepository.getBreeds(this, species).collect { resource ->
                _breeds.postValue(resource)
                _loading.postValue(false)
            }
        }
    }

    private fun fetchTemperaments() {
        _loading.postValue(true)
        viewModelScope.launch {
            petsRepository.getTemperaments(this).collect { resource ->
                _temperaments.postValue(resource)
                _loading.postValue(false)
            }
        }
    }

    private fun createPet(request: CreatePetRequest) {
        _loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = petsRepository.createPet(request)
            _loading.postValue(false)
            when (response) {
                is NetworkResponse.Success -> {
                    // The !! assumes a successful create always returns the new pet. The new pet's
                    // id then replaces the -1 or 0 id for the photo upload.
                    trackPetCreated(response.body.data!!)
                    if (!photoPath.isNullOrEmpty()) {
                        updatePetImage(this, response.body.data!!.id.toInt())
                    } else {
                        _saveComplete.postValue(true)
                    }
                }
                else -> _errorMessage.postValue(response.getErrorMessage())
            }
        }
    }

    // Posts whether any of the user's devices is a cat collar
    private fun checkForSpeciesSelection() {
        _loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // This collects on the IO dispatcher. Every emission recomputes the flag from the
            // current device list, and a null list posts false.
            deviceRepository.getDevices().collect { resource ->
                val devices = resource.data
                _actionComplete.postValue(devices?.find { it.isCatCollar() } != null)
                _loading.postValue(false)
            }
        }
    }

    fun fetchAllergies(petId: Int) {
        _loading.postValue(true)
        viewModelScope.launch {
            petsRepository.getAllergies(this, petId).collect { resource ->
                _allergies.setValue(OneShotValue(resource))
                _loading.postValue(false)
            }
        }
    }

    fun fetchMedications(petId: Int) {
        // Medication loading does not change the shared loading flag.
        viewModelScope.launch {
            petsRepository.getMedications(this, petId).collect { resource ->
                _medications.postValue(resource)
            }
        }
    }

    fun fetchPet(petId: Int) {
        _loading.postValue(true)
        viewModelScope.launch {
            petsRepository.getPet(this, petId).collect { resource ->
                _pet.postValue(resource)
                _loading.postValue(false)
            }
        }
    }

    fun resetSaveComplete() {
        // Lets the screen clear the completion flag so that a later observer does not react to an
        // old save or delete.
        _saveComplete.postValue(false)
    }

    fun savePet(
        name: String,
        breeds: String,
        gender: String,
        weight: Float,
        weightUnits: String,
        height: Float,
        heightUnits: String,
        dateOfBirth: String,
        lifestyle: String,
        species: String,
        temperaments: String,
        rabiesNumber: String,
        rabiesExpiration: String,
        licenseNumber: String,
        licenseExpiration: String,
        petId: Int
    ) {
        // Format date of birth, rabies expiration, license expiration
        val dobFormatted = DateTimeUtils.formatLocalDateTime(
            DateTimeUtils.parseLocal(dateOfBirth, "MMMM dd, yyyy"), "yyyy-MM-dd"
        )
        // Dates come in as text like "March 05, 2020" and go out as "2020-03-05". Empty optional
        // dates are sent as empty strings, but the date of birth is always parsed.
        val rabiesExpirationFormatted = if (rabiesExpiration.isNotEmpty()) {
            DateTimeUtils.formatLocalDateTime(
                DateTimeUtils.parseLocal(rabiesExpiration, "MMMM dd, yyyy"), "yyyy-MM-dd"
            )
        } else ""
        val licenseExpirationFormatted = if (licenseExpiration.isNotEmpty()) {
            DateTimeUtils.formatLocalDateTime(
                DateTimeUtils.parseLocal(licenseExpiration, "MMMM dd, yyyy"), "yyyy-MM-dd"
            )
        } else ""

        // A petId above 0 is an existing pet and is updated; otherwise (the list's 0 for a new pet) one is created.
        if (petId <= 0) {
            val request = CreatePetRequest(
                name, parseBreeds(breeds), gender, weight, weightUnits, height, heightUnits, dobFormatted,
                lifestyle, species, parseTemperaments(temperaments), rabiesNumber, rabiesExpirationFormatted,
                licenseNumber, licenseExpirationFormatted
            )
            createPet(request)
        } else {
            // The null in this argument list appears only in the update request, between the
            // temperaments and the rabies number.
            val request = UpdatePetRequest(
                name, parseBreeds(breeds), gender, weight, weightUnits, height, heightUnits, dobFormatted,
                lifestyle, species, parseTemperaments(temperaments), null, rabiesNumber,
                rabiesExpirationFormatted, licenseNumber, licenseExpirationFormatted
            )
            updatePet(petId, request)
        }
    }

    fun selectSpecies(selectedSpecies: String) {
        // A null species is compared as "", so selecting "" before any species is set does
        // nothing. Only a real change replaces the species and refetches breeds.
        if (selectedSpecies != (species ?: "")) {
            species = selectedSpecies
            fetchBreeds(selectedSpecies)
        }
    }

    fun deletePet(petId: Int) {
        _loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = petsRepository.deletePet(petId)
            when (response) {
                is NetworkResponse.Success -> {
                    WagzAnalytics.instance.actionEvent("pet_deleted", "petId" to petId.toString())
                    // After the server delete succeeds, the local copies of the pet, its walks and
                    // its geofences are removed before completion is signalled. Deleting reports
                    // through the same saveComplete flag that saving uses.
                    petsRepository.removePet(petId)
                    walksRepository.deleteWalks(petId)
                    geofenceRepository.updateGeofencesForRemovedPet(petId)
                    // Loading is cleared before saveComplete is posted.
                    _loading.postValue(false)
                    _saveComplete.postValue(true)
                }
                else -> {
                    _loading.postValue(false)
                    _errorMessage.postValue(response.getErrorMessage())
                }
            }
        }
    }
}
