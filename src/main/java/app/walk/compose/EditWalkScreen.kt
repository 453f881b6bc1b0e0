/*
 * Lets the user change a walk's name and its start and end times, then save or delete the walk.
 * The view-model overload collects the current state and turns the view model's methods into
 * callbacks, including picker launchers built on the platform TimePickerDialog. The stateless
 * overload only draws that state and forwards user actions. Typing never edits the time fields:
 * their text changes only when a picker reports a choice to the view model, which then emits a new
 * state. The view model owns the save-changes dialog flag, while the delete dialog flag lives
 * inside the stateless composable.
 */
package app.walk.compose

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.common2.DateTimeUtils
import app.theme.disabled
import app.ui.compose.appBar
import app.ui.compose.button
import app.ui.compose.ConfirmationDialog
import app.ui.compose.progressBar
import app.ui.compose.WagzTextFieldWithLabel
import app.ui.compose.WagzTextFieldWithLabelRes
import com.tordavio.client.features.walks.ui.update.WalkUpdateViewModel
import com.tordavio.wagz.R

@Composable
internal fun EditWalkScreen(viewModel: WalkUpdateViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Because uiState is a delegated property, the picker lambdas below read the state at the
    // moment they run, so each picker opens on the time currently shown rather than the time from
    // the first composition.
    val uiState by viewModel.uiState.collectAsState()
    EditWalkScreen(
        uiState = uiState,
        onNameChanged = viewModel::onNameChanged,
        openStartTimePicker = { openTimePicker(context, uiState.startTime, viewModel::onStartTimeChanged) },
        openEndTimePicker = { openTimePicker(context, uiState.endTime, viewModel::onEndTimeChanged) },
        onSaveWalk = viewModel::updateWalk,
        onDeleteWalk = viewModel::deleteWalk,
        showSaveChangesDialog = viewModel.showDiscardDialog,
        onBackPressed = viewModel::onBackPressed,
        navigateUp = { viewModel.backEvent.value = true },
        modifier = modifier,
    )
}

@Composable
internal fun EditWalkScreen(
    uiState: WalkUpdateState,
    onNameChanged: (String) -> Unit,
    openStartTimePicker: () -> Unit,
    openEndTimePicker: () -> Unit,
    onSaveWalk: () -> Unit,
    onDeleteWalk: () -> Unit,
    showSaveChangesDialog: MutableState<Boolean>,
    onBackPressed: () -> Unit,
    navigateUp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each time field gets its own interaction source, so the effects at the end of this function
    // can tell which field was pressed and open the matching picker.
    val start = remember { MutableInteractionSource() }
    val end = remember { MutableInteractionSource() }
    // This flag is remembered only in this composition and starts false, unlike the save-changes
    // flag, which is passed in from the view model.
    val showDeleteDialog = remember { mutableStateOf(false) }
    val composables = EditWalkComposables

    Scaffold(
        modifier = modifier,
        topBar = { appBar(title = stringResource(R.string.walk_edit), onNavIconClicked = onBackPressed) },
        content = {
            Column(modifier.verticalScroll(rememberScrollState()).padding(it)) {
                // The progress bar sits above the form and the form stays visible while loading,
                // so the fields can still be pressed during a load.
                if (uiState.isLoading) progressBar()
                Column(modifier.padding(16.dp)) {
                    // When the name is valid, the IME action is Next and moves on to the
                    // start-time picker; when it is invalid, the action is Done and triggers a
                    // save, which lets the view model respond to the bad name.
                    WagzTextFieldWithLabelRes(
                        value = uiState.nickname,
                        onValueChange = onNameChanged,
                        modifier = modifier.fillMaxWidth(),
                        labelRes = uiState.nameError,
                        label = composables.walkNameLabel,
                        singleLine = true,
                        isError = uiState.nameError != null,
                        keyboardOptions = KeyboardOptions(
                            imeAction = if (uiState.isValid) ImeAction.Next else ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { onSaveWalk() },
                            onNext = { if (uiState.isValid) openStartTimePicker() },
                        ),
                    )
                    // The empty onValueChange discards keyboard input, so the value always comes
                    // from state. The keyboard's Next action jumps to the end-time picker.
                    WagzTextFieldWithLabel(
                        value = uiState.startTime,
                        onValueChange = {},
                        modifier = modifier.fillMaxWidth().padding(top = 16.dp),
                        label = uiState.startTimeError,
                        singleLine = true,
                        isError = uiState.startTimeError != null,
                        enabled = true,
                        labelContent = composables.startTimeLabel,
                        trailingIcon = composables.timeDropdownIcon,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = { openEndTimePicker() }),
                        interactionSource = start,
                    )
                    // Same read-only pattern as the start field; its Done action saves the walk.
                    WagzTextFieldWithLabel(
                        value = uiState.endTime,
                        onValueChange = {},
                        modifier = modifier.fillMaxWidth().padding(top = 16.dp),
                        label = uiState.endTimeError,
                        singleLine = true,
                        isError = uiState.endTimeError != null,
                        enabled = true,
                        labelContent = composables.endTimeLabel,
                        trailingIcon = composables.endDropdownIcon,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { onSaveWalk() }),
                        interactionSource = end,
                    )
                    Row(
                        modifier = Modifier.padding(top = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Pressing delete only raises the confirmation flag; the walk is removed
                        // only when the dialog's confirm action calls onDeleteWalk.
                        Button(
                            onClick = { showDeleteDialog.value = true },
                            modifier = Modifier.padding(end = 16.dp),
                            elevation = ButtonDefaults.elevation(
                                defaultElevation = 0.dp,
                            ),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.White,
                            ),
                            content = composables.deleteButtonLabel,
                        )
                        button(Modifier.fillMaxWidth(), R.string.save, onClick = { onSaveWalk() })
                    }

                    // Confirming saves through the same callback as the Save button, and
                    // cancelling goes through navigateUp, which discards the edits.
                    ConfirmationDialog(
                        showDialog = showSaveChangesDialog,
                        titleRes = R.string.save_changes,
                        messageRes = R.string.walk_changes_made_dialog,
                        confirmTextRes = R.string.save,
                        onDismiss = navigateUp,
                        dismissTextRes = R.string.cancel,
                        onConfirm = onSaveWalk,
                    )

                    ConfirmationDialog(
                        showDialog = showDeleteDialog,
                        messageRes = R.string.walk_delete_title,
                        confirmTextRes = R.string.delete,
                        onConfirm = onDeleteWalk,
                        confirmColor = disabled,
                        dismissTextRes = R.string.cancel,
                    )
                }
            }
        },
    )
    // The time fields open their pickers as soon as they are pressed.
    val startPressed = start.collectIsPressedAsState().value
    LaunchedEffect(startPressed) {
        // This runs once each time the start field becomes pressed; the field text itself never
        // changes from typing, only through the picker callback.
        if (startPressed) openStartTimePicker()
    }
    val endPressed = end.collectIsPressedAsState().value
    // The effect restarts whenever the pressed value flips, so a release also restarts it, but the
    // picker opens only on the change to pressed.
    LaunchedEffect(endPressed) {
        if (endPressed) openEndTimePicker()
    }
}

/**
 * Seeds the dialog with the hour and minute parsed from the field's current text. When the user
 * picks, for example, hour 14 and minute 5, those two numbers are formatted back into a string by
 * DateTimeUtils.formatTimeOfDay and passed to the callback. The false argument selects the 12-hour
 * dialog layout.
 */
private fun openTimePicker(
    context: Context,
    value: String,
    onTimeChanged: (String) -> Unit,
) {
    val time = DateTimeUtils.parse(value)
    TimePickerDialog(
        context,
        { _, hour, minute -> onTimeChanged(DateTimeUtils.formatTimeOfDay(hour, minute)) },
        time.hour,
        time.minute,
        false,
    ).show()
}
