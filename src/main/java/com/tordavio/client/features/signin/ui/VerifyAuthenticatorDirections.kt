package com.tordavio.client.features.signin.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class VerifyAuthenticatorDirections private constructor() {
    private data class Recovery(
        val userId: String,
        val loginToken: String
    ) : NavDirections {
        override val actionId: Int = R.id.recovery

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userId", this.userId)
                result.putString("loginToken", this.loginToken)
                return result
            }
    }

    companion object {
        fun recovery(userId: String, loginToken: String): NavDirections = Recovery(userId, loginToken)
    }
}
