/*
 * Drives the shield calibration step. The success callback of connect posts a message and then
 * starts calibration. startCalibration reads the navigation arguments from SavedStateHandle,
 * waits, and then collects the calibration flow, posting each successful CalibrationResponse to
 * calibrationResult. updateShieldSettings saves a response's stdDev and rssi through the
 * repository and then posts the same response. All LiveData writes use postValue, so callbacks and
 * coroutines may write from any thread.
 */
package com.tordavio.client.features.device.ui.shieldstartcalibration

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tordavio.client.bluetooth.model.BluetoothDeviceConnectionInfo
import com.tordavio.client.bluetooth.model.BluetoothResponse
import com.tordavio.client.bluetooth.model.CalibrationRequest
import com.tordavio.client.bluetooth.model.CalibrationResponse
import com.tordavio.client.features.device.model.DeviceRepository
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.client.features.device.model.UpdateShieldSettingsRequest
import com.tordavio.client.ui.base.BleServiceViewModel
import com.tordavio.wagz.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ShieldStartCalibrationViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val deviceRepository: DeviceRepository,
) : BleServiceViewModel(application) {

    private val mutableSuccessMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> get() = mutableSuccessMessage

    private val mutableFailureMessage = MutableLiveData<String>()
    val failureMessage: LiveData<String> get() = mutableFailureMessage

    private val mutableCalibrationResult = MutableLiveData<CalibrationResponse>()
    val calibrationResult: LiveData<CalibrationResponse> get() = mutableCalibrationResult

    fun connect(context: Context, device: BluetoothDevice) {
        // When the service is not bound, serviceConnection or bleService is null and nothing runs,
        // so neither message is posted.
        serviceConnection?.bleService?.connect(device, { _ ->
            mutableSuccessMessage.postValue(context.getString(R.string.bluetooth_connection_success))
            startCalibration()
        }, { _, _ ->
            mutableFailureMessage.postValue(
                context.getString(R.string.bluetooth_connection_failed_title)
            )
        })
    }

    /**
     * Yields null until the service is bound, so callers get a usable LiveData only after binding.
     */
    fun getConnectionState(): LiveData<BluetoothDeviceConnectionInfo>? {
        return serviceConnection?.bleService?.connectionStateLiveData
    }

    @SuppressLint("MissingPermission")
    fun startCalibration() {
        viewModelScope.launch {
            // These keys are the same names that ShieldStartCalibrationFragmentArgs reads from its
            // bundle.
            val device = savedStateHandle.get<BluetoothDevice>("device")
            val deviceId = savedStateHandle.get<Int>("deviceId")
            val productId = savedStateHandle.get<String>("productId")

            // Wait five seconds before starting the calibration
            delay(5000)

            // collect suspends until the flow completes, so this coroutine lives through the whole
            // calibration and ends when viewModelScope is cancelled.
            serviceConnection?.bleService
                ?.calibrateTagz(
                    device!!.name,
                    CalibrationRequest(DeviceType.SHIELD.value, deviceId!!.toString(), productId!!)
                )
                ?.collect(CalibrationResponseCollector(this@ShieldStartCalibrationViewModel))
        }
    }

    /**
     * stdDev is stored as shieldDeviation and rssi as shieldRange, and the response is posted only
     * after the repository call returns.
     */
    fun updateShieldSettings(
        deviceId: Int,
        response: CalibrationResponse,
    ) {
        viewModelScope.launch {
            deviceRepository.updateShieldSettings(
                deviceId,
                UpdateShieldSettingsRequest(
                    shieldDeviation = response.stdDev,
                    shieldRange = response.rssi,
                )
            )

            mutableCalibrationResult.postValue(response)
        }
    }

    /**
     * Passes BLE responses to the view model: a response whose success flag is false is dropped,
     * and nothing is posted to any LiveData for it.
     */
    private class CalibrationResponseCollector(
        private val model: ShieldStartCalibrationViewModel,
    ) : FlowCollector<BluetoothResponse<CalibrationResponse>> {
        override suspend fun emit(response: BluetoothResponse<CalibrationResponse>) {
            if (response.success) {
                model.mutableCalibrationResult.postValue(response.data!!)
            }
        }
    }

}
