/*
 * Builds the account screen: AccountScreen collects the device list from the view model, reads its
 * loading and filter flags, and passes them with callbacks to AccountContent, which only renders
 * and reports clicks. The subscriptions toggle goes back to the view model's
 * toggleSubscriptionFilter, so the expanded state lives there. The sign-out confirmation flag is
 * local UI state.
 */
package account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.ConfirmationDialog
import app.ui.compose.progressBar
import com.tordavio.client.features.account.ui.account.AccountViewModel
import com.tordavio.client.features.device.model.Device
import com.tordavio.wagz.R

@Composable
fun AccountScreen(
    modifier: Modifier = Modifier,
    model: AccountViewModel = viewModel(),
    onMyProfile: () -> Unit,
    onSignOut: () -> Unit,
) {
    // Collecting as state makes the screen recompose each time the view model emits a new device
    // list.
    val devices by model.devices.collectAsState()
    AccountContent(
        modifier = modifier,
        loading = model.isLoading,
        subscriptions = devices,
        subscriptionFilter = model.isSubscriptionFilter,
        onMyProfile = onMyProfile,
        onSubscriptions = { model.toggleSubscriptionFilter() },
        onSignOut = onSignOut,
    )
}

@Composable
fun AccountContent(
    modifier: Modifier = Modifier,
    loading: Boolean,
    subscriptions: List<Device>,
    subscriptionFilter: Boolean,
    onMyProfile: () -> Unit,
    onSubscriptions: () -> Unit,
    onSignOut: () -> Unit,
) {
    // Kept with remember so the dialog's visibility survives recomposition; the state object
    // itself, not its value, is handed to ConfirmationDialog below.
    val showLogoutDialog = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        if (loading) {
            progressBar()
        }
        AccountActionItem(
            icon = R.drawable.ic_outline_account_circle_24,
            label = R.string.my_profile,
            onClick = onMyProfile,
        )
        // The subscriptions row and its list appear only when at least one device exists; an empty
        // list hides both, whatever the filter flag is.
        if (subscriptions.isNotEmpty()) {
            AccountActionItem(
                icon = R.drawable.ic_user_subscriptions,
                label = R.string.subscriptions,
                trailingIcon = if (subscriptionFilter) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
                onClick = onSubscriptions,
            )
            // A true flag shows the expanded list with an up arrow; false collapses it and shows a
            // down arrow.
            if (subscriptionFilter) {
                SubscriptionsList(
                    subscriptions,
                    modifier = Modifier.padding(start = 64.dp, end = 8.dp)
                )
            }
        }
        // Tapping sign out only opens the dialog; onSignOut is passed to the dialog as its confirm
        // action.
        AccountActionItem(
            icon = R.drawable.ic_exit_to_app,
            label = R.string.sign_out,
            onClick = { showLogoutDialog.value = true },
        )
    }
    // The dialog sits outside the Column, so it is not part of the scrolled content.
    ConfirmationDialog(
        showDialog = showLogoutDialog,
        messageRes = R.string.logout_confirm,
        confirmTextRes = R.string.sign_out,
        onConfirm = onSignOut,
        dismissTextRes = R.string.cancel,
    )
}
