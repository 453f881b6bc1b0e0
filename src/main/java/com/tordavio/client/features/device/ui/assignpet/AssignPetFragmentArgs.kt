package com.tordavio.client.features.device.ui.assignpet

import android.os.Bundle
import androidx.navigation.NavArgs

data class AssignPetFragmentArgs(
    val productId: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignPetFragmentArgs {
            bundle.setClassLoader(AssignPetFragmentArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                __productId = ""
            }
            return AssignPetFragmentArgs(__productId)
        }
    }
}
