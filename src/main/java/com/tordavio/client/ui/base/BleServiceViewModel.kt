package com.tordavio.client.ui.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordavio.client.bluetooth.service.WagzBleMultiConnectService
import com.tordavio.client.bluetooth.service.WagzBleMultiConnectServiceConnection
import com.tordavio.client.features.location.service.LocationService

/**
 * Base of the view models that talk to the collar over BLE. The screens start the service in
 * onResume and stop it in onPause; each start binds through a new connection, because a stopped
 * connection only records later start requests.
 */
open class BleServiceViewModel(application: Application) : AndroidViewModel(application) {

    @get:JvmName("serviceConnection")
    var serviceConnection: WagzBleMultiConnectServiceConnection? = null
        private set

    val bleService: WagzBleMultiConnectService.LocalBinder?
        get() = serviceConnection?.bleService

    fun getServiceConnection(): WagzBleMultiConnectServiceConnection? = serviceConnection

    private val _connected = MutableLiveData<Boolean>()

    /** Emits true each time the service started by [startBleService] is bound. */
    val connected: LiveData<Boolean> = _connected

    /**
     * Starts and binds the BLE service. With [withLocation], or from training mode (which shows
     * the phone's location), the phone location updates are started too.
     */
    fun startBleService(context: Context, withLocation: Boolean = false, isFromTrainingMode: Boolean = false) {
        if (serviceConnection == null) {
            serviceConnection = WagzBleMultiConnectServiceConnection { _connected.postValue(true) }.also { it.start(context) }
        }
        if (withLocation || isFromTrainingMode) {
            LocationService.start(context)
        }
    }

    fun stopBleService(context: Context) {
        serviceConnection?.stop(context)
        serviceConnection = null
    }
}
