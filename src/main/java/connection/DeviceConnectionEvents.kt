package connection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Walk events by device id, shared by the home screen and its pet cards. The last event is kept,
 * so a card bound later still sees it until clearWalkEvents drops it.
 */
object DeviceConnectionEvents {
    private val walkStarted = MutableLiveData<Int?>()
    private val walkEnded = MutableLiveData<Int?>()

    fun walkStarted(): LiveData<Int?> = walkStarted

    fun walkEnded(): LiveData<Int?> = walkEnded

    fun startNewWalk(deviceId: Int) {
        walkStarted.value = deviceId
    }

    /**
     * Only events of this device are dropped; another device's last event stays.
     */
    fun clearWalkEvents(deviceId: Int) {
        if (walkStarted.value == deviceId) walkStarted.value = null
        if (walkEnded.value == deviceId) walkEnded.value = null
    }
}
