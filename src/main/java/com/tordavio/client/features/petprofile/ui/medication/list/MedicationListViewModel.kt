/*
 * Loads the medications of the pet passed to the list screen and exposes them, together with a
 * loading flag, as read-only LiveData.
 */
package com.tordavio.client.features.petprofile.ui.medication.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.features.pets.model.Medication
import com.tordavio.client.features.pets.model.PetsRepository
import kotlinx.coroutines.launch

class MedicationListViewModel(
    private val petsRepository: PetsRepository,
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * Read once at construction. If petName is missing from the saved state, fromSavedStateHandle
     * throws and the ViewModel cannot be created.
     */
    private val args = MedicationListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _medications = MutableLiveData<List<Medication>>()
    val medications: LiveData<List<Medication>> get() = _medications

    init {
        _isLoading.postValue(true)
        viewModelScope.launch {
            petsRepository.getMedications(this, args.petId)
                .collect {
                    _medications.postValue(it)
                    _isLoading.postValue(false)
                }
        }
    }
}
