/*
 * Immutable screen state: typed email, optional error string resource, loading flag.
 */
package forgetpassword.ui

import androidx.annotation.StringRes

data class ForgetPasswordUiState(
    val email: String = "",
    @StringRes val emailError: Int? = null,
    val isLoading: Boolean = false
)
