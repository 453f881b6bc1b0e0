/*
 * Keeps two composable lambdas as values in one object, built once and reused wherever they are
 * referenced.
 */
package forgetpassword.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.tordavio.wagz.R

/**
 * The screen lambda passes a fixed email and no-op callbacks, so input or taps change nothing.
 */
internal object ForgetPasswordSingletons {
    // Lambda 1
    val `lambda-1`: @Composable () -> Unit = {
        ForgetPasswordScreen(onBackPressed = {}, uiState = ForgetPasswordUiState(email = "preview@mail.example"), onEmailChanged = {}, sendLinkToEmail = {})
    }

    // Lambda 2
    val `lambda-2`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.prompt_email),fontWeight = FontWeight.Normal)
    }
}
