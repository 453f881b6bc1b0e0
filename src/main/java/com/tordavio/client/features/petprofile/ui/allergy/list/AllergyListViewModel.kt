/*
 * Loads the allergies of the pet given in the navigation arguments and exposes them, with a
 * loading flag, as read-only LiveData. Loading starts once, in init, when the ViewModel is
 * created. The flag is set true first and then false after each list the repository flow emits.
 * Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.tordavio.client.features.petprofile.ui.allergy.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.features.pets.model.Allergy
import com.tordavio.client.features.pets.model.PetsRepository
import kotlinx.coroutines.launch

class AllergyListViewModel(private val repository: PetsRepository, private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * This throws during construction if the petName key is missing from the saved state.
     */
    private val navArgs = AllergyListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    val loadingLiveData: LiveData<Boolean>
        get() = loading

    private val allergies: MutableLiveData<List<Allergy>> = MutableLiveData()

    val allergiesLiveData: LiveData<List<Allergy>>
        get() = allergies

    init {
        loading.postValue(true)
        viewModelScope.launch {
            // The repository receives this coroutine's scope as well as the pet id. Each emitted
            // list replaces the previous one.
            repository.getAllergies(this, navArgs.petId).collect { pets ->
                allergies.postValue(pets)
                loading.postValue(false)
            }
        }
    }
}
