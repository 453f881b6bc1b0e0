/*
 * Loads two device lists from DeviceRepository as soon as the view model is created. Active
 * collars are kept in a plain field, while pending devices are published through LiveData that the
 * fragment observes. Both collectors run in viewModelScope, so they survive configuration changes
 * and are cancelled when the view model is cleared. Only successful results update state; any
 * other result leaves the previous value in place.
 */
package com.tordavio.client.features.device.ui.pairingselectdevice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceStatusGroup
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PairingSelectDeviceViewModel @Inject constructor(
    private val deviceRepo: DeviceRepository
) : ViewModel() {

    private val allDevices = MutableLiveData<List<Device>>()
    /**
     * Exposes the same instance that findDeviceByFamily reads, typed as mutable.
     */
    val devices: MutableLiveData<List<Device>> = allDevices
    /**
     * Not observable and starts empty; readers get whatever value it holds at the moment they read
     * it.
     */
    var activeCollars: List<Device> = listOf()

    init {
        loadActiveCollars()
        loadPendingDevices()
    }

    private fun loadActiveCollars() {
        viewModelScope.launch {
            // The flow may emit more than once, for example cached and then remote data; each
            // success replaces the whole list.
            deviceRepo.getDevices(statusGroup = DeviceStatusGroup.ACTIVE, fetchRemote = true).collect {
                if (it is Resource.DataResourceSuccess) {
                    activeCollars = it.data!!.filter { device -> device.isACollar() }
                }
            }
        }
    }

    private fun loadPendingDevices() {
        viewModelScope.launch {
            deviceRepo.getDevices(statusGroup = DeviceStatusGroup.PENDING, fetchRemote = true).collect {
                if (it is Resource.DataResourceSuccess) {
                    // postValue applies the value later on the main thread, so allDevices.value,
                    // and therefore findDeviceByFamily, sees the new list only after that posted
                    // task runs.
                    allDevices.postValue(it.data?.filter { device -> device.isStatusPending() })
                }
            }
        }
    }

    fun findDeviceByFamily(selectedDeviceType: String): Device? {
        // Returns null before the first list arrives or when nothing matches; when several pending
        // devices share a family, the first one in list order wins.
        return allDevices.value?.firstOrNull {
            it.familyFromProductId == selectedDeviceType
        }
    }
}
