/*
 * Supplies the UI with paged walks and with pet filter items. Setting pageNumber pushes a value
 * into a StateFlow. flatMapLatest then drops the previous repository flow and collects a fresh
 * getWalks flow, and cachedIn shares the result within viewModelScope. The filter list starts with
 * the all-pets item and is replaced by each emission from the pets repository.
 */
package com.tordavio.client.features.walks.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.client.features.walks.model.WalksRepository
import com.tordavio.client.model.PetsFilterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class WalkListViewModel(
    private val walksRepository: WalksRepository,
    private val petsRepository: PetsRepository,
) : ViewModel() {

    /**
     * getWalks receives Integer.MAX_VALUE until pageNumber is set. A StateFlow skips a value equal
     * to its current one, so setting the same number again does not query again.
     */
    private val pageNumberState=MutableStateFlow(Integer.MAX_VALUE)
    var pageNumber
        get() = pageNumberState.value
        set(value) {pageNumberState.value=value}

    val pagingWalks: Flow<PagingData<PetWalk>> = pageNumberState
        .flatMapLatest { walksRepository.getWalks(it) }
        .cachedIn(viewModelScope)

    private val petsFilterItemsMutable=MutableStateFlow(listOf(petsRepository.allPetsFilterItem))
    val petsFilterItemsState: StateFlow<List<PetsFilterItem>> =petsFilterItemsMutable.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emission replaces the whole list, including the initial all-pets item.
            petsRepository.getPetsFilterItems(true).collect {
                petsFilterItemsMutable.value=it
            }
        }
    }

    fun deleteWalk(walk: PetWalk) {
            // Runs in viewModelScope, so the delete is cancelled if the ViewModel is cleared
            // first.
            viewModelScope.launch{
        walksRepository.deleteWalk(walk.petId,walk.id)
            }
    }

    fun updateWalk(walk: PetWalk) {
        // Hands the scope to the repository, which launches the update itself.
        walksRepository.updateWalk(viewModelScope,walk)
    }
}
