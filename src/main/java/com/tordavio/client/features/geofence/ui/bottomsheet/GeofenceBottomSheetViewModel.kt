/*
 * Exposes one pet's geofences as LiveData: fetchGeofences collects the repository flow in
 * viewModelScope and publishes each emitted list, so observers see the most recent one.
 */
package com.tordavio.client.features.geofence.ui.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.model.GeofenceRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GeofenceBottomSheetViewModel(
    val repository: GeofenceRepository
) : ViewModel() {

    private val _geofences = MutableLiveData<List<Geofence>>()
    val geofences: LiveData<List<Geofence>> = _geofences

    fun fetchGeofences(petId: Int) {
        viewModelScope.launch {
            repository.getGeofencesForPet(this, petId)
                .collect(object : FlowCollector<List<Geofence>> {
                    override suspend fun emit(value: List<Geofence>) {
                        // postValue hands the list to the main thread, so the flow may emit on any
                        // thread; if several lists are posted before delivery, observers only get
                        // the last one.
                        _geofences.postValue(value)
                    }
                })
        }
    }
}
