/*
 * Rebuilds the three required navigation arguments of the shield calibration start screen from a
 * Bundle. The device and productId checks throw IllegalArgumentException when their key is absent
 * or holds null, and deviceId throws only when its key is absent. The static fromBundle reads
 * device, deviceId and productId in that order, so when several keys are missing, the exception
 * names the first one in that order.
 */
package com.tordavio.client.features.device.ui.shieldstartcalibration

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ShieldStartCalibrationFragmentArgs(
    val device: BluetoothDevice,
    val deviceId: Int,
    val productId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShieldStartCalibrationFragmentArgs {
            // The class loader is set before any read so that the Parcelable BluetoothDevice can
            // be unmarshalled from the bundle.
            bundle.classLoader = ShieldStartCalibrationFragmentArgs::class.java.classLoader
            val __device : BluetoothDevice?
            if (bundle.containsKey("device")) {
                // BluetoothDevice implements Parcelable, so this check passes and the
                // UnsupportedOperationException branch is not reached.
                if (Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ||
                    Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java)) {
                    __device = bundle.get("device") as BluetoothDevice?
                } else {
                    throw UnsupportedOperationException(
                        BluetoothDevice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __deviceId : Int
            if (bundle.containsKey("deviceId")) {
                // getInt cannot report null, so containsKey is the only guard here; a value of
                // another type under this key reads as 0.
                __deviceId = bundle.getInt("deviceId")
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                // getString returns null both for a stored null and for a non-String value under
                // the key, and either case reaches the throw below.
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return ShieldStartCalibrationFragmentArgs(__device, __deviceId, __productId)
        }
    }
}
