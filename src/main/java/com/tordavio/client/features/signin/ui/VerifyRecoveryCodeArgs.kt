package com.tordavio.client.features.signin.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyRecoveryCodeArgs(
    val userId: String,
    val loginToken: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyRecoveryCodeArgs {
            bundle.setClassLoader(VerifyRecoveryCodeArgs::class.java.classLoader)
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __loginToken : String?
            if (bundle.containsKey("loginToken")) {
                __loginToken = bundle.getString("loginToken")
                if (__loginToken == null) {
                    throw IllegalArgumentException("Argument \"loginToken\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginToken\" is missing and does not have an android:defaultValue")
            }
            return VerifyRecoveryCodeArgs(__userId, __loginToken)
        }
    }
}
