/*
 * Supplies the events screen with paged notifications, pet options and a combined pets-and-devices
 * state. Changing refreshKey, through setRefreshKey, refresh or a finished delete, rebuilds the
 * paging stream under a fresh scope. fetchPetsAndDevices fills the shared petNames map that each
 * new stream is given.
 */
package com.tordavio.client.features.events.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.common2.ReleaseChecker
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.events.model.Event
import com.tordavio.client.features.events.model.EventsRepository
import com.tordavio.client.features.home.model.PetsAndDevices
import com.tordavio.client.features.pets.model.PetsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import resource.Resource

class EventsViewModel(
    private val eventsRepo: EventsRepository,
    private val petsRepo: PetsRepository,
    private val deviceRepo: DeviceRepository
) : ViewModel() {

    /**
     * Starts at Int.MAX_VALUE, which is the key the first notification stream is requested with.
     */
    private val refreshKey = MutableLiveData(Int.MAX_VALUE)

    // Pet id to pet name, filled from the latest pets response and handed to the paging source
    private val petNames = HashMap<Int, String>()
    private var pagingScope: CoroutineScope? = null
    private var petsAndDevicesJob: Job? = null
    /**
     * Each key cancels the previous paging scope so its cached pages are dropped. It then makes a
     * new scope whose SupervisorJob is a child of the ViewModel's job, so that scope also ends
     * when the ViewModel is cleared.
     */
    val eventsPagingData: LiveData<PagingData<Event>> = refreshKey.switchMap {
        pagingScope?.cancel()
        val scope = CoroutineScope(
            viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job])
        )
        pagingScope = scope
        eventsRepo.getNotifications(it, petNames)
            .cachedIn(scope)
    }

    val petOptions: LiveData<List<Pair<Int, String>>> =
        petsRepo.getPetOptions(viewModelScope, forceUpdate = ReleaseChecker.isReleaseLike)
            .asLiveData()

    private val _petsAndDevices = MutableLiveData<Resource<PetsAndDevices>>()
    val petsAndDevices: LiveData<Resource<PetsAndDevices>> = _petsAndDevices

    fun deleteNotification(event: Event) {
        viewModelScope.launch {
            eventsRepo.deleteNotification(event)
            // The list is reloaded only after the delete call has returned.
            refresh()
        }
    }

    fun fetchPetsAndDevices() {
        _petsAndDevices.postValue(Resource.Loading())
        // Cancelling the old job stops its collection, so an earlier fetch stops posting results.
        petsAndDevicesJob?.cancel()
        petsAndDevicesJob = viewModelScope.launch {
            // combine emits once both flows have emitted, and again on each later emission from
            // either flow. Only devices whose status is active are kept.
            combine(petsRepo.getPets(false), deviceRepo.getDevices(fetchRemote = true)) { pets, devices ->
                return@combine PetsAndDevices(pets.data, devices.data?.filter { it.isStatusActive() })
            }.collect {
                val pets = it.pets
                // An empty or null pet list leaves the previous names in place. Otherwise the map
                // is cleared and refilled in place, so it stays the same object that was passed to
                // getNotifications. A pet without a name maps to an empty string.
                if (!pets.isNullOrEmpty()) {
                    petNames.clear()
                    for (pet in pets) {
                        petNames[pet.id.toInt()] = pet.name ?: ""
                    }
                }
                _petsAndDevices.postValue(Resource.DataResourceSuccess(it))
            }
        }
    }

    fun setRefreshKey(key: Int) {
        // postValue delivers on the main thread, so this can be called from any thread. A second
        // post before delivery replaces the first.
        refreshKey.postValue(key)
    }

    // Re-posts the current key so the notifications are loaded again
    fun refresh() {
        // Re-posting an equal value still notifies observers, so switchMap runs again and builds a
        // new stream.
        refreshKey.postValue(refreshKey.value)
    }
}
