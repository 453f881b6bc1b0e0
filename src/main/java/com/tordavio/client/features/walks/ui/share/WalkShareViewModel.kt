/*
 * Loads one pet walk from the walks repository in the view model's coroutine scope and exposes it
 * as LiveData.
 */
package com.tordavio.client.features.walks.ui.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.client.features.walks.model.WalksRepository

import kotlinx.coroutines.launch

class WalkShareViewModel(private val walksRepo: WalksRepository) : ViewModel() {

    private val mutableWalk = MutableLiveData<PetWalk?>()
    val walk: LiveData<PetWalk?> = mutableWalk

    /**
     * Returns the same object as walk at once; the value is posted only after the repository call
     * finishes.
     */
    fun loadWalk(id: Int): LiveData<PetWalk?> {
        viewModelScope.launch {
            mutableWalk.postValue(walksRepo.getWalk(id))
        }
        return mutableWalk
    }
}
