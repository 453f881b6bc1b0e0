/*
 * Runs BLE scanning. It checks location, permissions and Bluetooth before a scan, starts and stops
 * the scanner, and passes each result to DevicesLiveData, while ScannerStateLiveData holds the
 * scan state and filters. Receivers registered at creation and removed in onCleared follow
 * Bluetooth and location changes. A main-thread handler calls stopScan SCAN_TIME_OUT after each
 * start, and stopping also empties the device list.
 */
package com.tordavio.client.bluetooth.scanning

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import app.common2.BluetoothHelper
import app.device.PermissionDialogs
import com.tordavio.client.bluetooth.WagzCollarBleManager
import com.tordavio.client.features.device.model.DeviceFamily
import logging.AppLogger
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class ScannerViewModel(application: Application) : AndroidViewModel(application) {
	var scannerStateLiveData: ScannerStateLiveData = ScannerStateLiveData(
		BluetoothHelper.isBluetoothEnabled,
		BluetoothHelper.isLocationServiceOn
	)
	var devicesLiveData: DevicesLiveData = DevicesLiveData()
	private val locationProviderReceiver = LocationProviderReceiver()
	var bluetoothConnectivityReceiver: BluetoothConnectivityReceiver = BluetoothConnectivityReceiver()
	private val timeoutHandler = Handler(Looper.getMainLooper())

    init {
        // Kotlin initializes in declaration order, so this runs after the receiver properties
        // above are set. Placed above them, it would pass null receivers.
        registerBroadcastReceivers(application)
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            Log.w("ScannerViewModel", "Scanning failed with code $errorCode")
            // On this error the scan is restarted with the filters that the last startScan saved
            // in scannerStateLiveData.
            if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                stopScan()
                startScan(scannerStateLiveData.deviceFamilies, scannerStateLiveData.productIds)
            }
        }

        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val isNewDevice = devicesLiveData.deviceDiscovered(result, scannerStateLiveData)
            // Only a device accepted for the first time counts; repeat results for it return
            // false.
            if (isNewDevice) {
	            Log.d("ScannerViewModel", "Found WAGZ BLE device with productId: ${result.device.name} and address: ${result.device.address}")
	            scannerStateLiveData.recordFound()
            }

            // A result arriving while location services are reported off means scanning works
            // without them, so the location requirement is dropped.
            if (BluetoothHelper.isLocationRequired && !BluetoothHelper.isLocationServiceOn) {
	            BluetoothHelper.dismissLocationRequirement()
            }
        }
    }

	private fun getScanFilters(): List<ScanFilter> {
		// One filter per service UUID; the scanner reports a device that matches any of them.
		val filters = mutableListOf<ScanFilter>()
		for (serviceId in WagzCollarBleManager.ParceledServices) {
			val filter = ScanFilter.Builder()
				.setServiceUuid(serviceId)
				.build()
			filters.add(filter)
		}
		return filters
	}

	private fun registerBroadcastReceivers(context: Context) {
		context.registerReceiver(bluetoothConnectivityReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
		context.registerReceiver(locationProviderReceiver, IntentFilter(LocationManager.MODE_CHANGED_ACTION))
	}

	private fun unregisterBroadcastReceivers(context: Context) {
		context.unregisterReceiver(bluetoothConnectivityReceiver)
		context.unregisterReceiver(locationProviderReceiver)
	}

	/**
	 * Checks location service, location permission, Bluetooth scan permission and then Bluetooth
	 * state. It stops at the first failure, shows that dialog unless it was already shown, and
	 * calls errorCallback; successCallback runs only if all checks pass. While a scan is running
	 * it returns without calling either callback.
	 */
	fun checkPermissionsForBleScanning(
		fragment: Fragment,
		resetFlags: Boolean = true,
		successCallback: () -> Unit,
		errorCallback: (() -> Unit)? = null
	) {
		if (resetFlags) {
			PermissionDialogs.resetFlags()
		}

		if (scannerStateLiveData.isScanning) {
			return
		}

		// first check location
		if (BluetoothHelper.isLocationRequired && !BluetoothHelper.isLocationServiceOn) {
            if (!PermissionDialogs.isLocationDisabledShown()) {
	            PermissionDialogs.showLocationServicesDisabledDialog(fragment)
            }
			errorCallback?.invoke()
			return
		}

		// then check permission
		if (!BluetoothHelper.hasFineLocationPermission()) {
			if (!PermissionDialogs.isPermissionRationaleShown()) {
				PermissionDialogs.showLocationPermissionDialog(fragment) { refresh() }
			}
            errorCallback?.invoke()
			return
		}

		// then check bluetooth permissions for newer android versions
		if (BluetoothHelper.requiresRuntimeBluetoothPermissions() && !BluetoothHelper.hasScanPermission) {
			if (!PermissionDialogs.isBluetoothPermissionShown()) {
				PermissionDialogs.showBluetoothPermissionDialog(fragment) { refresh() }
			}
            errorCallback?.invoke()
			return
		}

		// then check Bluetooth
		if (!scannerStateLiveData.isBluetoothEnabled) {
			if (!PermissionDialogs.isBluetoothDisabledShown()) {
				PermissionDialogs.showBluetoothDisabledDialog(fragment)
			}
			// With Bluetooth off, any listed devices are dropped.
			clear()
            errorCallback?.invoke()
			return
		}

		successCallback()
	}

    fun clear() {
        devicesLiveData.clear()
    }

    override fun onCleared() {
        val context = getApplication<Application>()
        // Pairs with the registration in init and uses the same application context.
        unregisterBroadcastReceivers(context)
    }

	fun refresh() {
		scannerStateLiveData.refresh()
	}

    fun startScan(deviceFamilies: List<DeviceFamily>? = null, productIds: List<String>? = null) {
        // A second call during a scan is ignored, so new filters take effect only after stopScan.
        if (scannerStateLiveData.isScanning) {
            AppLogger.log("Scanning has already started")
            return
        }

        // Clear the view so that only discovered devices will be visible
        clear()

		// Clear cached scan records
		scannerStateLiveData.clearRecords()

        // Scanning settings
        val settings = ScanSettings.Builder()
	        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setLegacy(false)
            .build()

        // Shield devices are scanned without filters, all others by their service UUIDs
	    val scanner = BluetoothLeScannerCompat.getScanner()
		// Shield devices are recognized in DevicesLiveData from the iBeacon proximity UUID in the
		// raw record, rather than by a service UUID filter.
		if (deviceFamilies?.contains(DeviceFamily.SHIELD) == true) {
			scanner.startScan(null, settings, scanCallback)
		} else {
			scanner.startScan(getScanFilters(), settings, scanCallback)
		}

        // Stores the filters that deviceDiscovered and the restart in onScanFailed read back.
        scannerStateLiveData.scanningStarted(deviceFamilies, productIds)

        // Drops a pending timeout from an earlier scan. If a scan starts at 0 s, stops at 10 s and
        // restarts at 12 s, the old callback would otherwise stop the new scan at 30 s instead of
        // 42 s.
        timeoutHandler.removeCallbacksAndMessages(null)
        timeoutHandler.postDelayed({
            stopScan()
        }, SCAN_TIME_OUT)
    }

    fun stopScan() {
        // Does nothing unless a scan is running and Bluetooth is reported enabled, so a timeout
        // that fires after a manual stop has no effect.
        if (scannerStateLiveData.isScanning && scannerStateLiveData.isBluetoothEnabled) {
	        val scanner = BluetoothLeScannerCompat.getScanner()
            scanner.stopScan(scanCallback)
            scannerStateLiveData.scanningStopped()
            // Stopping also empties the device list, so observers see null.
            clear()
            AppLogger.log("Scanning has stopped")
        }
    }

	inner class LocationProviderReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			val enabled = BluetoothHelper.isLocationServiceOn
			scannerStateLiveData.setLocationEnabled(enabled)
		}
	}

	inner class BluetoothConnectivityReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Missing extras count as STATE_OFF.
			val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
			val previousState =
				intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)
			when (state) {
				BluetoothAdapter.STATE_TURNING_ON -> return
				BluetoothAdapter.STATE_ON -> {
					scannerStateLiveData.bluetoothEnabled()
					return
				}

				// Only a change from an on state is handled. ON to TURNING_OFF stops the scan and
				// clears state, and the following TURNING_OFF to OFF broadcast returns early, so
				// cleanup runs once.
				BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF -> when (previousState) {
					BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF -> return
					else -> {
						// stopScan is called first; it acts only while scannerStateLiveData
						// reports Bluetooth enabled.
						stopScan()
						scannerStateLiveData.bluetoothDisabled()
						devicesLiveData.bluetoothDisabled()
						return
					}
				}
			}
		}
	}

    companion object {
	    // Stops scanning after 30 seconds.
        private const val SCAN_TIME_OUT = (30 * 1000).toLong()
    }

}
