/*
 * Renders the add or edit form for a medication and connects it to MedicationDetailsViewModel. The
 * first overload collects the view model's state flow and turns its methods into callbacks. The
 * second overload draws the form only from that state and reports every edit, save, delete and
 * date request back through the callbacks. The save-changes dialog's visibility is a MutableState
 * owned by the view model, while the delete dialog's visibility is kept locally. onSaveClicked
 * gets false from the Save button, the Done key and the dialog, and true only from the second
 * button.
 */
package medication.details.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel

import app.theme.disabled
import app.theme.error
import app.ui.compose.ConfirmationDialog
import app.ui.compose.button
import app.ui.compose.progressBar
import app.ui.compose.whiteButton

import com.tordavio.client.features.petprofile.ui.medication.details.MedicationDetailsViewModel
import com.tordavio.wagz.R

/**
 * Stateful entry point: collectAsState subscribes this composition to uiStateFlow, so each new
 * state emitted recomposes the form with it. The date-picker lambda captures the given activity
 * for showDatePicker. The dismiss action of the save-changes dialog does not leave the screen
 * here; it only sets model.showDialog to true.
 */
@Composable
fun MedicationDetailsScreen(
    modifier: Modifier = Modifier,
    model: MedicationDetailsViewModel = viewModel(),
    activity: FragmentActivity,
) {
    MedicationDetailsScreen(
        modifier = modifier,
        uiState = model.uiStateFlow.collectAsState().value,
        onNameChanged = model::setName,
        onDetailsChanged = model::setDetails,
        openDatePicker = { model.showDatePicker(activity) },
        onSaveClicked = model::saveMedication,
        onDelete = model::deleteMedication,
        showSaveChangesDialog = model.showConfirmDialog,
        navigateUp = { model.showDialog.value = true },
    )
}

/**
 * Stateless form that only reads uiState and calls back; its own remembered state is the date
 * field's interaction source, the delete dialog flag and the name field's focus requester.
 */
@Composable
fun MedicationDetailsScreen(
    modifier: Modifier = Modifier,
    uiState: MedicationDetailsUiState,
    onNameChanged: (String) -> Unit,
    onDetailsChanged: (String) -> Unit,
    openDatePicker: () -> Unit,
    onSaveClicked: (Boolean) -> Unit,
    onDelete: () -> Unit,
    showSaveChangesDialog: MutableState<Boolean>,
    navigateUp: () -> Unit,
) {

    // Shared with the read-only date field so its presses can be observed at the end of this
    // function.
    val interactions = remember { MutableInteractionSource() }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Attached to the name field; the launched effect at the end requests focus through it, so the
    // keyboard starts on the name.
    val focusRequester = remember { FocusRequester() }


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The progress bar is drawn above the form while loading, and the form stays composed and
        // editable beneath it.
        if (uiState.isLoading) progressBar()

        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextField(
                value = uiState.name,
                onValueChange = onNameChanged,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .focusRequester(focusRequester),
                label = { Text(stringResource(R.string.pet_medication_input_name_label)) },
                isError = uiState.nameError != null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true
            )
            // nameError holds a string resource id; the caption appears only while it is non-null,
            // matching the field's isError flag.
            uiState.nameError?.let {
                Text(
                    stringResource(it),
                    modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                    color = error,
                    style = MaterialTheme.typography.caption
                )
            }

            // Pressing Next here opens the date picker instead of moving focus, because the next
            // field cannot be typed into.
            TextField(
                value = uiState.details,
                onValueChange = onDetailsChanged,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                label = { Text(stringResource(id = R.string.pet_medication_input_details_label)) },
                isError = uiState.detailsError != null,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = {
                    openDatePicker()
                })
            )
            // The error text and the counter share this row; the counter's fillMaxWidth takes
            // whatever width the error leaves and right-aligns within it.
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                uiState.detailsError?.let {
                    Text(
                        stringResource(it),
                        color = error,
                        style = MaterialTheme.typography.caption
                    )
                }
                // Shows the current length against the limit, e.g. 12 characters with a limit of
                // 200 gives "12/200"; the error color is used only when the length equals the
                // limit exactly, as in "200/200".
                Text(
                    "${uiState.details.length}/${uiState.detailsMaxLength}",
                    modifier = Modifier.fillMaxWidth(),
                    color = if (uiState.details.length == uiState.detailsMaxLength) error else Color.Unspecified,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.caption
                )
            }
            // Typed input is discarded by the empty onValueChange and readOnly, so the value
            // changes only through state the picker produces; Done on this last field triggers a
            // plain save.
            TextField(
                value = uiState.prescribedDate,
                onValueChange = {}, // no op
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                label = { Text(stringResource(id = R.string.pet_medication_input_prescribed_on_label)) },
                trailingIcon = {
                    Icon(Icons.Outlined.ArrowDropDown, null)
                },
                readOnly = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onSaveClicked(false)
                    }),
                singleLine = true,
                interactionSource = interactions,
            )

            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Delete is offered only when editing an existing entry, and it only raises the
                // confirmation dialog; onDelete runs from that dialog's confirm.
                if (uiState.isEditMode) {
                    Button(
                        onClick = {
                            showDeleteDialog.value = true
                        },
                        modifier = Modifier.padding(end = 16.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White
                        ),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp
                        )
                    ) {
                        Icon(Icons.Outlined.Delete, null, tint = error)
                    }
                }

                // A plain save, passing false.
                button(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.save,
                    onClick = { onSaveClicked(false) }
                )
            }

            // The only caller that passes true, which separates "save and add another" from a
            // plain save.
            whiteButton(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                text = R.string.save_and_add_another_medication,
                onClick = {
                    onSaveClicked(true)
                }
            )

        }

        // Visibility comes from the caller's MutableState; confirming performs a plain save, and
        // dismissing runs navigateUp.
        ConfirmationDialog(
            showDialog = showSaveChangesDialog,
            titleRes = R.string.save_changes,
            messageRes = R.string.pet_medication_changes_made_dialog,
            confirmTextRes = R.string.save,
            onConfirm = { onSaveClicked(false) },
            onDismiss = navigateUp,
            dismissTextRes = R.string.cancel
        )

        // Uses the local flag set by the delete button; confirming calls onDelete, and no dismiss
        // callback is supplied.
        ConfirmationDialog(
            showDialog = showDeleteDialog,
            messageRes = R.string.pet_medication_delete_confirmation,
            confirmTextRes = R.string.delete,
            onConfirm = onDelete,
            confirmColor = disabled,
            dismissTextRes = R.string.cancel
        )
    }
    // The date field is read-only and gets no click callback, so a press on it is read from its
    // interaction source to open the picker, once each time the field becomes pressed.
    val datePressed = interactions.collectIsPressedAsState().value
    // Keyed on the pressed value, so the effect restarts on every change; the run that follows a
    // release sees false and does nothing.
    LaunchedEffect(datePressed) {
        if (datePressed) openDatePicker()
    }

    // Keyed on Unit, so focus is requested once each time this screen enters composition, after
    // the focusRequester has been attached to the name field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
