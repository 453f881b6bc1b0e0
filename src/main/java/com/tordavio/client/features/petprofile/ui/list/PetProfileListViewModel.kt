/*
 * Holds the pet list and loading flag as Compose state for the pet list screen. On creation it
 * collects the repository's pet stream in viewModelScope, and reportPets saves the current order
 * to PetOrderStore.
 */
package com.tordavio.client.features.petprofile.ui.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import kotlinx.coroutines.launch
import app.preferences.PetOrderStore
import resource.Resource

class PetProfileListViewModel(private val petsRepo: PetsRepository) : ViewModel() {

    var pets: MutableState<List<Pet>> = mutableStateOf(emptyList())
        private set
    /**
     * Starts as true, so the screen reports loading until the first emission arrives.
     */
    private val loading = mutableStateOf(true)
    val isLoading: Boolean get() = loading.value

    init {
        viewModelScope.launch {
            petsRepo.getPets()
                .collect { value ->
                    setLoading(value is Resource.Loading)
                    // Loading stays true only while the emission is Resource.Loading. The list is
                    // replaced by the emission's data, sorted by the stored order, and an emission
                    // with no data clears it.
                    pets.value = value.data?.let { PetOrderStore.sortPetsByOrder(it) } ?: emptyList()
                }
        }
    }

    fun reportPets() {
        PetOrderStore.savePetsOrder(pets.value)
    }

    fun setLoading(loadingState: Boolean) {
        loading.value = loadingState
    }
}
