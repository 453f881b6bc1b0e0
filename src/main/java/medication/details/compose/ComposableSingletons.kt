/*
 * Keeps composable lambdas as single object-level values so each one is built once and shared
 * rather than recreated on every recomposition. It holds normal-weight field labels, a dropdown
 * icon, the delete button content and a preview of the medication details screen.
 */
package medication.details.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.disabled
import com.tordavio.wagz.R
import java.util.Locale

internal object ComposableSingletons {

    val nameLabelLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.name), fontWeight = FontWeight.Normal)
    }

    val detailsLabelLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.details), fontWeight = FontWeight.Normal)
    }

    val prescribedDateLambda: @Composable () -> Unit = {
        Text(
            stringResource(R.string.prompt_prescribed_date),
            fontWeight = FontWeight.Normal
        )
    }

    val dropdownIconLambda: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowDropDown, contentDescription = null)
    }

    /**
     * The RowScope receiver lets this lambda serve as a button's content slot. Using Locale.ROOT
     * keeps the uppercasing the same on every device locale.
     */
    val deleteButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.delete).uppercase(Locale.ROOT),
            color = disabled
        )
    }

    /**
     * The preview renders the default empty state with no-op callbacks. Passing a fresh false
     * state keeps the save-changes dialog hidden.
     */
    val screenPreviewLambda: @Composable () -> Unit = {
        MedicationDetailsScreen(
            uiState = MedicationDetailsUiState(),
            onNameChanged = {},
            onDetailsChanged = {},
            openDatePicker = {},
            onSaveClicked = {},
            onDelete = { },
            showSaveChangesDialog = mutableStateOf(false),
            navigateUp = {},
        )
    }

}
