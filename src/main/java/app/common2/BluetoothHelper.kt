/*
 * Answers Bluetooth and location readiness questions from the app-wide context: runtime permission
 * grants, whether the adapter and location services are on, and a stored flag saying whether
 * location is still required. Both Bluetooth permission checks pass at once below Android 12 (API
 * S), where requiresRuntimeBluetoothPermissions is false. The flag lives in default shared
 * preferences under "location_required", and dismissLocationRequirement clears it.
 */
package app.common2

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.preference.PreferenceManager
import com.tordavio.client.App

object BluetoothHelper {
    val hasConnectPermission: Boolean
        get() = (!requiresRuntimeBluetoothPermissions()
                || ContextCompat.checkSelfPermission(App.appContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)

    val hasScanPermission: Boolean
        get() = (!requiresRuntimeBluetoothPermissions()
                || ContextCompat.checkSelfPermission(App.appContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED)

    /**
     * When the flag was never written, it defaults to true below API S and to false from API S on.
     */
    val isLocationRequired: Boolean
        get() = PreferenceManager.getDefaultSharedPreferences(App.appContext)
            .getBoolean("location_required", !requiresRuntimeBluetoothPermissions())

    val isBluetoothEnabled: Boolean
        get() {
            val maybeBluetoothManager = App.appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            if (maybeBluetoothManager != null) {
                val localAdapter = maybeBluetoothManager.adapter
                // A missing Bluetooth service or a device with no adapter both report disabled.
                return (localAdapter != null) && localAdapter.isEnabled
            }
            return false
        }

    val isLocationServiceOn: Boolean
        get() {
            val maybeLocationManager = App.appContext.getSystemService(LocationManager::class.java)
            return LocationManagerCompat.isLocationEnabled(maybeLocationManager!!)
        }

    fun hasFineLocationPermission(): Boolean {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(App.appContext, Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * apply writes to disk in the background but updates the in-memory value at once, so
     * isLocationRequired reads false right after this call.
     */
    fun dismissLocationRequirement() {
        PreferenceManager.getDefaultSharedPreferences(App.appContext).edit()
            .putBoolean("location_required", false)
            .apply()
    }

    fun requiresRuntimeBluetoothPermissions(): Boolean {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    }
}
