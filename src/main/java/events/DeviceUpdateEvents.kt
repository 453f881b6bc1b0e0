package events

import androidx.lifecycle.MutableLiveData

/**
 * Carries the id of each device whose settings were just saved.
 */
object DeviceUpdateEvents {

    private val deviceIds = MutableLiveData<String>()

    fun notifyDeviceUpdated(deviceId: String) = deviceIds.postValue(deviceId)
}
