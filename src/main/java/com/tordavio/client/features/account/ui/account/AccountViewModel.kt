/*
 * Holds the collar list and loading state for the account screen. It starts loading on
 * construction, keeps only devices with a subscription, and exposes them as a StateFlow. Loading
 * and filter flags are Compose state, so reading them in a composable triggers recomposition when
 * they change.
 */
package com.tordavio.client.features.account.ui.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource
import app.device.usecases.GetDevicesWithAssignedPetsUseCase

class AccountViewModel
constructor(
  private val getDevicesWithAssignedPetsUseCase: GetDevicesWithAssignedPetsUseCase
) :
    ViewModel() {

  private val _devices = MutableStateFlow<List<Device>>(emptyList())
  val devices: StateFlow<List<Device>> = _devices

  // Starts as true so the screen shows loading before the first resource arrives.
  var isLoading by mutableStateOf(true)
    private set

  var isSubscriptionFilter by mutableStateOf(true)
    private set

  init {
    loadDevices()
  }

  private fun filterSubscribed(devices: List<Device>?) =
      devices?.filter { it.hasSubscription() } ?: emptyList()

  private fun loadDevices() {
    viewModelScope.launch {
      getDevicesWithAssignedPetsUseCase.getDevicesWithPets(listOf(DeviceType.COLLAR)).collect { resource ->
        isLoading = resource is Resource.Loading
        // A resource with null data leaves the last published list in place.
        resource.data?.let { devices -> _devices.value = filterSubscribed(devices) }
      }
    }
  }

  fun toggleSubscriptionFilter() {
    isSubscriptionFilter = !isSubscriptionFilter
  }
}
