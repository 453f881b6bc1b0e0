/*
 * Rebuilds the three typed arguments of the activation screen from a navigation Bundle. fromBundle
 * reads each key in turn and throws IllegalArgumentException when a key is absent or holds null.
 * For example, a Bundle that has "networkName" and "device" but maps "deviceFamily" to null fails
 * with the "marked as non-null" message. As a data class, the result compares by its three values.
 */
package com.tordavio.client.features.device.ui.activate

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ActivateDeviceFragmentArgs(
    val networkName: String,
    val device: BluetoothDevice,
    val deviceFamily: String
) : NavArgs {

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): ActivateDeviceFragmentArgs =
            bundle.run {
                // Setting the class loader before any read lets the Parcelable BluetoothDevice be
                // restored from the Bundle.
                classLoader = ActivateDeviceFragmentArgs::class.java.classLoader
                val networkName = when {
                    containsKey("networkName") -> getString("networkName") ?: throw IllegalArgumentException(
                        "Argument \"networkName\" is marked as non-null but was passed a null value."
                    )
                    else -> throw IllegalArgumentException(
                        "Required argument \"networkName\" is missing and does not have an android:defaultValue"
                    )
                }
                val device = when {
                    containsKey("device") -> when {
                        // BluetoothDevice implements Parcelable, so this first branch applies and
                        // the raw value is cast. A stored value of another type fails here with a
                        // ClassCastException rather than the null check below.
                        Parcelable::class.java.isAssignableFrom(BluetoothDevice::class.java) ->
                            get("device") as BluetoothDevice?
                        Serializable::class.java.isAssignableFrom(BluetoothDevice::class.java) ->
                            get("device") as BluetoothDevice?
                        else -> throw UnsupportedOperationException("${BluetoothDevice::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    } ?: throw IllegalArgumentException(
                        "Argument \"device\" is marked as non-null but was passed a null value."
                    )
                    else -> throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
                }
                // The same required, non-null rule applies here as for "networkName", and a
                // missing key is reported before any null.
                val deviceFamily = when {
                    containsKey("deviceFamily") -> getString("deviceFamily") ?: throw IllegalArgumentException(
                        "Argument \"deviceFamily\" is marked as non-null but was passed a null value."
                    )
                    else -> throw IllegalArgumentException(
                        "Required argument \"deviceFamily\" is missing and does not have an android:defaultValue"
                    )
                }
                // The values are passed in declaration order, and all three have already been
                // checked as non-null by the steps above.
                ActivateDeviceFragmentArgs(networkName, device, deviceFamily)
            }
    }
}
