package com.tordavio.client.features.signin.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class SignInFragmentDirections private constructor() {
    private data class ActionSignInToEmailOtp(
        val userId: String,
        val loginToken: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_signIn_to_emailOtp

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userId", this.userId)
                result.putString("loginToken", this.loginToken)
                return result
            }
    }

    private data class ActionSignInToAuthenticatorOtp(
        val userId: String,
        val loginToken: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_signIn_to_authenticatorOtp

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userId", this.userId)
                result.putString("loginToken", this.loginToken)
                return result
            }
    }

    private data class ActionSignInToForgotPassword(
        val email: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_signIn_to_forgotPassword

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        fun actionSignInToEmailOtp(userId: String, loginToken: String): NavDirections = ActionSignInToEmailOtp(userId, loginToken)
        fun actionSignInToAuthenticatorOtp(userId: String, loginToken: String): NavDirections = ActionSignInToAuthenticatorOtp(userId, loginToken)
        fun actionSignInToForgotPassword(email: String): NavDirections = ActionSignInToForgotPassword(email)
    }
}
