/*
 * Shows a Material alert dialog whose visibility follows a caller-owned MutableState flag. The
 * title, message and both button labels each come from a literal string or a string resource, and
 * any section whose text resolves to empty is left out. The caller opens the dialog by setting
 * showDialog.value to true. Every way of closing it sets the flag back to false.
 */
package app.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.theme.typography

@Composable
fun ConfirmationDialog(
    showDialog: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    title: String = "",
    @StringRes titleRes: Int? = null,
    message: String = "",
    @StringRes messageRes: Int? = null,
    confirmText: String = "",
    @StringRes confirmTextRes: Int? = null,
    onConfirm: () -> Unit = {},
    dismissText: String = "",
    @StringRes dismissTextRes: Int? = null,
    onDismiss: () -> Unit = {},
    confirmColor: Color = MaterialTheme.colors.primary
) {

    // A non-empty literal wins over the resource id. For example, title "Delete?" with titleRes
    // set shows "Delete?". Title "" with titleRes null gives "", so no title slot is drawn. This
    // lookup runs even while the dialog is hidden.
    val titleString: String =
        if (title.isNotEmpty()) title else if (titleRes != null) stringResource(id = titleRes) else ""

    val messageString: String =
        if (message.isNotEmpty()) message else if (messageRes != null) stringResource(id = messageRes) else ""

    if (showDialog.value) {
        // The width fraction only takes effect because usePlatformDefaultWidth is false on the
        // next line.
        val modifier = modifier.fillMaxWidth(0.87f)
        val properties=DialogProperties(usePlatformDefaultWidth = false)

        // Null rather than an empty lambda makes AlertDialog omit the slot entirely.
        val titleContent: (@Composable () -> Unit)? = if (titleString.isNotEmpty()) {
            {
                Text(
                    text = titleString,
                    fontWeight = FontWeight.Medium,
                    style = typography.h6
                )
            }
        } else null
        val messageContent: (@Composable () -> Unit)? = if (messageString.isNotEmpty()) {
            {
                Text(
                    text = messageString,
                    color = Color.Black,
                    style = typography.body1
                )
            }
        } else null

        // Tapping outside or pressing back only clears the flag. Neither onConfirm nor onDismiss
        // runs on this path.
        AlertDialog(onDismissRequest = { showDialog.value = false },
            confirmButton = {
                val confirmTextString =
                    if (confirmText.isNotEmpty()) confirmText else if (confirmTextRes != null) stringResource(
                        id = confirmTextRes
                    ) else ""
                if (confirmTextString.isNotEmpty()) {
                    // The flag is cleared before onConfirm, so a callback that sets it to true
                    // again leaves the dialog open.
                    TextButton(onClick = {
                        showDialog.value = false
                        onConfirm()
                    }) {
                        // Only the confirm label uses confirmColor. A label such as "Delete" is
                        // shown as "DELETE".
                        Text(text = confirmTextString.uppercase(), color = confirmColor,
                            letterSpacing = 1.sp
                        )
                    }
                }
            },
            modifier = modifier,
            dismissButton = {
                val dismissTextString =
                    if (dismissText.isNotEmpty()) dismissText else if (dismissTextRes != null) stringResource(
                        id = dismissTextRes
                    ) else ""
                if (dismissTextString.isNotEmpty()) {
                    // When the dismiss text resolves to empty, no dismiss button is drawn.
                    TextButton(onClick = {
                        showDialog.value = false
                        onDismiss()
                    }) {
                        Text(
                            text = dismissTextString.uppercase(),
                            letterSpacing = 1.sp
                        )
                    }
                }
            },
            title = titleContent,
            text = messageContent,
            properties= properties)
    }
}
