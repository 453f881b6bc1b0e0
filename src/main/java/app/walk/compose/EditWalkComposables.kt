/*
 * Supplies ready-made composable lambdas for an edit-walk form: field labels, drop-down arrow
 * icons, a delete-button label and a column that shows EditWalkScreen in two fixed states. Every
 * label resolves its string resource while composing, so the text follows the current
 * configuration. The lambdas hold no state of their own.
 */
package app.walk.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.disabled
import com.tordavio.wagz.R

/**
 * As object properties, each lambda is created once and shared by every use.
 */
object EditWalkComposables {
 /**
  * Stacks two fixed EditWalkScreen states, one without errors and one with name and end-time
  * errors. Every callback is a no-op, so input changes nothing.
  */
 val columnContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // State without errors
        EditWalkScreen(
            uiState = WalkUpdateState(
                nickname = "Hiro's Walk",
                startTime = "11:30 AM",
                endTime = "11:50 AM",
            ),
            onNameChanged = {},
            openStartTimePicker = {},
            openEndTimePicker = {},
            onSaveWalk = {},
            onDeleteWalk = {},
            showSaveChangesDialog = mutableStateOf(false),
            onBackPressed = {},
            navigateUp = {},
        )
        // State with errors
        EditWalkScreen(
            uiState = WalkUpdateState(
                nickname = "Hiro's Walk",
                startTime = "",
                endTime = "",
                nameError = R.string.required,
                endTimeError = stringResource(R.string.walk_end_time_error, "11:30 PM"),
            ),
            onNameChanged = {},
            openStartTimePicker = {},
            openEndTimePicker = {},
            onSaveWalk = {},
            onDeleteWalk = {},
            showSaveChangesDialog = mutableStateOf(false),
            onBackPressed = {},
            navigateUp = {},
        )
    }
 }

 /**
  * An explicit FontWeight.Normal overrides any heavier weight from the surrounding text style.
  */
 val walkNameLabel = @Composable {
     Text(
         text = stringResource(R.string.walk_name_field),
         fontWeight = FontWeight.Normal
     )
 }

 /**
  * Built like walkNameLabel, for the start-time field.
  */
 val startTimeLabel = @Composable {
     Text(
         stringResource(R.string.walk_start_time),
         fontWeight = FontWeight.Normal
     )
 }

 /**
  * A null contentDescription makes accessibility services skip the icon, leaving the field label
  * to describe it.
  */
 val timeDropdownIcon = @Composable {
     Icon(
         Icons.Default.ArrowDropDown,
         contentDescription = null
     )
 }

 /**
  * Built like walkNameLabel, for the end-time field.
  */
 val endTimeLabel = @Composable {
     Text(
         stringResource(R.string.walk_end_time),
         fontWeight = FontWeight.Normal
     )
 }

 /**
  * Draws the same arrow as timeDropdownIcon, as its own value for the end-time field.
  */
 val endDropdownIcon = @Composable {
     Icon(
         Icons.Default.ArrowDropDown,
         contentDescription = null
     )
 }

 /**
  * The RowScope receiver lets this lambda serve as Row-scoped slot content, such as a button's.
  * uppercase() ignores the locale, and the text is tinted with the theme's disabled color.
  */
 val deleteButtonLabel: @Composable RowScope.() -> Unit = {
     Text(
         stringResource(R.string.delete).uppercase(),
         color = disabled
     )
 }
}
