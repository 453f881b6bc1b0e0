package events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Tells open screens which pet was just saved (its id), so a pet card showing it reloads its
 * picture.
 */
object PetSelectionEvents {

    private val petIds = MutableLiveData<String>()

    fun post(petId: String) = petIds.postValue(petId)

    fun selectedPetIds(): LiveData<String> = petIds
}
