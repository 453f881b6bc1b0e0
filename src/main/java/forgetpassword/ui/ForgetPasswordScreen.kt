/*
 * Renders the forgot-password form: an app bar with a close icon, a description, an email field
 * with an optional error line and a submit button. The first overload gets a
 * ForgetPasswordViewModel, collects its state and passes its updateEmail and submit methods to the
 * second overload. The second overload holds no state and draws only from the
 * ForgetPasswordUiState it is given. Each keystroke goes to onEmailChanged, and the view model's
 * next state comes back as the field value, so the text shown is whatever the state holds.
 */
package forgetpassword.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.appBarWithResTitle
import app.ui.compose.buttonText
import app.ui.compose.progressBar
import com.tordavio.client.features.signin.ui.forgetpassword.ForgetPasswordViewModel
import com.tordavio.wagz.R

@Composable
fun ForgetPasswordScreen(
    modifier: Modifier = Modifier,
    model: ForgetPasswordViewModel = viewModel(),
    onBackPressed: () -> Unit
) {
    // collectAsState subscribes to the view model's state flow and recomposes this screen whenever
    // a new ForgetPasswordUiState is emitted; the by delegate reads the latest value.
    val uiState by model.state.collectAsState()
    // The arguments are positional, so they must match the order of the second overload's
    // parameters: modifier, back handler, state, email callback, then submit callback.
    ForgetPasswordScreen(
        modifier,
        onBackPressed,
        uiState,
        model::updateEmail,
        model::submit
    )
}

@Composable
fun ForgetPasswordScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    uiState: ForgetPasswordUiState,
    onEmailChanged: (String) -> Unit,
    sendLinkToEmail: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            appBarWithResTitle(
                title = R.string.forgot_password_title,
                icon = Icons.Filled.Close,
                onNavIconClicked = onBackPressed
            )
        }
    ) {
        // Modifier.padding(it) applies the Scaffold's inner padding so the column starts below the
        // top bar.
        Column(
            modifier = Modifier.padding(it)
        ) {
            // While loading, the progress bar is added above the description, and the other
            // controls stay visible and in place.
            if (uiState.isLoading) {
                progressBar()
            }
            Text(
                text = stringResource(id = R.string.forgot_password_desc),
                modifier = Modifier.padding(
                    start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp
                ),
                color = Color.Black,
                fontSize = 15.sp
            )
            // The field is controlled: it shows uiState.email, so typed text appears only after
            // onEmailChanged leads to a state holding the new value.
            TextField(
                value = uiState.email,
                onValueChange = onEmailChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp
                    ),
                readOnly = false,
                label = { Text(text = stringResource(id = R.string.email)) },
                isError = uiState.emailError != null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true
            )
            // emailError holds a string resource id, which is resolved here; when it is null,
            // neither this caption nor the field's error styling appears.
            uiState.emailError?.let { error ->
                Text(
                    text = stringResource(id = error),
                    modifier = Modifier.padding(
                        start = 32.dp, top = 2.dp
                    ),
                    color = app.theme.error,
                    style = MaterialTheme.typography.caption
                )
            }
            // Pressing the button calls sendLinkToEmail, which the first overload wires to the
            // view model's submit.
            buttonText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                text = stringResource(id = R.string.forgot_password_submit),
                onClick = sendLinkToEmail
            )
        }
    }
}
