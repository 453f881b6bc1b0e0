/*
 * Renders a form for creating or editing a pet allergy, with a name field, a details field with a
 * length counter, save buttons and two confirmation dialogs. The first AllergyDetailsScreen
 * overload collects state from AllergyDetailsViewModel and hands its methods to the second,
 * stateless overload, which only draws uiState and forwards user actions through callbacks. Every
 * save path passes a Boolean that is true only from the "save and add another" button. The exit
 * dialog's visibility is a MutableState owned by the view model, while the delete dialog's
 * visibility is held locally with remember.
 */
package ui.allergy.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.disabled
import app.theme.error
import app.ui.compose.ConfirmationDialog
import app.ui.compose.button
import app.ui.compose.progressBar
import app.ui.compose.whiteButton
import com.tordavio.client.features.petprofile.ui.allergy.details.AllergyDetailsViewModel
import com.tordavio.wagz.R

@Composable
fun AllergyDetailsScreen(
    modifier: Modifier = Modifier,
    model: AllergyDetailsViewModel = viewModel()
) {

    // collectAsState turns the view model's state stream into Compose state, so each new
    // AllergyDetailsUiState recomposes this screen when its value is read below.
    val uiState = model.uiState.collectAsState()

    // navigateUp does not navigate by itself; it only sets discardRequest to true, leaving
    // whatever observes that flag to act on it.
    AllergyDetailsScreen(
        modifier = modifier,
        uiState = uiState.value,
        onNameChanged = model::setName,
        onDetailsChanged = model::setDetails,
        onSaveClicked = model::submit,
        onDelete = model::deleteAllergy,
        showSaveChangesDialog = model.showExitDialog,
        navigateUp = { model.discardRequest.value = true }
    )
}

@Composable
fun AllergyDetailsScreen(
    modifier: Modifier,
    uiState: AllergyDetailsUiState,
    onNameChanged: (String) -> Unit,
    onDetailsChanged: (String) -> Unit,
    onSaveClicked: (Boolean) -> Unit,
    onDelete: () -> Unit,
    showSaveChangesDialog: MutableState<Boolean>,
    navigateUp: () -> Unit
){
    // Kept with remember rather than rememberSaveable, so an open delete dialog survives
    // recomposition but not a configuration change.
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Attached to the name field below and used by the LaunchedEffect at the end to focus that
    // field on entry.
    val focusRequester = remember { FocusRequester() }

    Column(modifier = modifier) {
        // The progress bar sits above the fields while loading; the fields stay on screen and
        // editable.
        if(uiState.isLoading) { progressBar() }
        Column(modifier.padding(16.dp)) {
            TextField(
                value = uiState.name,
                onValueChange = onNameChanged,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .focusRequester(focusRequester),
                label = ComposableSingletons.lambda2,
                isError = uiState.nameError != null,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                singleLine = true
            )
            // nameError is a string resource id; any non-null value both marks the field as an
            // error and shows the message under it.
            if (uiState.nameError != null) {
                Text(
                    text = stringResource(id = uiState.nameError),
                    modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                    color = error,
                    style = MaterialTheme.typography.caption
                )
            }

            // The Done key saves with false, the same as the plain Save button.
            TextField(
                value = uiState.details,
                onValueChange = onDetailsChanged,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                label = ComposableSingletons.lambda3,
                isError = uiState.detailsError != null,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onSaveClicked(false) }
                )
            )
            Row(Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp)) {
                if (uiState.detailsError != null) {
                    Text(
                        text = stringResource(id = uiState.detailsError),
                        color = error,
                        style = MaterialTheme.typography.caption,
                    )
                }
                // The counter reads, for example, "40/200", and turns the error colour only when
                // the length equals detailsMaxLength exactly, as in "200/200".
                Text(
                    text = "${uiState.details.length}/${uiState.detailsMaxLength}",
                    modifier = Modifier.fillMaxWidth(),
                    color = if (uiState.details.length == uiState.detailsMaxLength) {
                        error
                    } else {
                        Color.Unspecified
                    },
                    style = MaterialTheme.typography.caption,
                    textAlign = TextAlign.End
                )
            }

            Row(Modifier.padding(top = 16.dp)) {
                // Delete exists only in edit mode, and a click only opens the confirmation dialog
                // rather than deleting at once.
                if(uiState.isEditMode) {
                    Button(
                        onClick = { showDeleteDialog.value = true },
                        modifier = Modifier.padding(end = 16.dp),
                        elevation = ButtonDefaults.elevation(0.dp),
                        colors = ButtonDefaults.buttonColors(Color.White),
                        content = ComposableSingletons.lambda4
                    )
                }
                button(Modifier.fillMaxWidth(), R.string.save) { onSaveClicked(false) }
            }
            // This is the only call that passes true to onSaveClicked.
            whiteButton(
                Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                R.string.save_and_add_another_allergy
            ) { onSaveClicked(true) }
        }

        // Confirming saves without adding another, while Cancel calls navigateUp, which sets
        // discardRequest instead of merely closing the dialog.
        ConfirmationDialog(
            showSaveChangesDialog,
            titleRes = R.string.save_changes,
            messageRes = R.string.pet_allergy_changes_made_dialog,
            confirmTextRes = R.string.save,
            onConfirm = { onSaveClicked(false) },
            dismissTextRes = R.string.cancel,
            onDismiss = navigateUp,
        )
        // Only the confirm action is wired here: it calls onDelete.
        ConfirmationDialog(
            showDeleteDialog,
            messageRes = R.string.pet_allergy_delete_confirmation,
            confirmTextRes = R.string.delete,
            onConfirm = onDelete,
            dismissTextRes = R.string.cancel,
            confirmColor = disabled
        )
    }

    // Keyed on Unit, so it runs once when the screen enters composition; effects run after
    // composition, by which time focusRequester is attached to the name field.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
