/*
 * Drives a forgot-password form: it keeps the entered email and any validation error in a
 * StateFlow, checks the email, then asks the user repository to send a reset request. Callers edit
 * through updateEmail, then call submit, which only starts the network call once the email passes
 * both checks. While the request runs, isLoading is true. The outcome is posted as text on
 * message, separate from state.
 */
package com.tordavio.client.features.signin.ui.forgetpassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import com.tordavio.client.features.user.model.UserRepository
import com.tordavio.wagz.R
import app.common2.ScopeProvider
import app.common2.SingleLiveEvent
import app.common2.AppUtils
import app.common2.resolveScope
import forgetpassword.ui.ForgetPasswordUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(
    scopeProvider: ScopeProvider,
    private val userRepo: UserRepository,
    savedStateHandle: SavedStateHandle,
    private val app: Application
) : AndroidViewModel(app) {
    private val scope = resolveScope(scopeProvider)
    /**
     * The form starts pre-filled with the email passed in the navigation arguments, trimmed so
     * surrounding spaces are not kept.
     */
    private val args = ForgotPasswordFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableState = MutableStateFlow(
        ForgetPasswordUiState(
            email = args.email.trim()
        )
    )
    val state: StateFlow<ForgetPasswordUiState> = mutableState
    private val mutableMessage = SingleLiveEvent<String>()
    val message: LiveData<String> = mutableMessage

    fun updateEmail(email: String) {
        // Any edit clears emailError, so an old validation message disappears as soon as the user
        // types again.
        mutableState.update { it.copy(email = email.trim(), emailError = null) }
    }

    fun submit() {
        val currentState = state.value
        val email = currentState.email.trim()
        // The blank check comes first, so empty input shows "required" rather than "invalid"; for
        // example "  " trims to "" and gets error_field_required.
        when {
            email.isBlank() -> {
                mutableState.update { it.copy(emailError = R.string.error_field_required) }
            }
            AppUtils.isInvalidEmail(email) -> {
                mutableState.update { it.copy(emailError = R.string.error_invalid_email) }
            }
            else -> {
                // A previous error is cleared before the request starts, so it does not stay
                // visible while loading.
                mutableState.update { it.copy(emailError = null) }
                requestResetPassword(email)
            }
        }
    }

    fun requestResetPassword(email: String) {
        scope.launch {
            mutableState.update { it.copy(isLoading = true) }
            // Every response that is not Success falls to the else branch and is shown as an error
            // message.
            when (val response = userRepo.resetPassword(email)) {
                is NetworkResponse.Success -> {
                    mutableMessage.postValue(
                        app.getString(R.string.forgot_password_sent)
                    )
                }
                else -> {
                    mutableMessage.postValue(
                        response.getErrorMessage().ifEmpty {
                            app.getString(R.string.generic_error)
                        }
                    )
                }
            }
            // This runs after either branch, so the loading flag is cleared for both success and
            // error responses.
            mutableState.update { it.copy(isLoading = false) }
        }
    }
}
