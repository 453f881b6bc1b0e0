package com.tordavio.client.features.device.ui.shieldcalibration

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShieldCalibrationIntroFragmentArgs(
    val deviceId: Int,
    val productId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShieldCalibrationIntroFragmentArgs {
            bundle.setClassLoader(ShieldCalibrationIntroFragmentArgs::class.java.classLoader)
            val __deviceId : Int
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getInt("deviceId")
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return ShieldCalibrationIntroFragmentArgs(__deviceId, __productId)
        }
    }
}
