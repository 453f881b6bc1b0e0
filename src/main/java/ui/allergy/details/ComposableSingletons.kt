/*
 * Keeps fixed composable lambdas for the allergy details UI as properties of one object, so each
 * lambda is created once and the same instance comes back on every access.
 */
package ui.allergy.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.disabled
import com.tordavio.wagz.R

internal object ComposableSingletons {
    /**
     * Shows the screen with default empty state and callbacks that do nothing, and each run makes
     * a new dialog flag that starts false.
     */
    val lambda1: @Composable () -> Unit = {
        AllergyDetailsScreen(
            modifier = Modifier,
            uiState = AllergyDetailsUiState(),
            onNameChanged = {},
            onDetailsChanged = {},
            onSaveClicked = {},
            onDelete = {},
            showSaveChangesDialog = mutableStateOf(false),
            navigateUp = {}
        )
    }
    /**
     * Name label in normal weight.
     */
    val lambda2: @Composable () -> Unit = {
        Text(stringResource(R.string.name), fontWeight = FontWeight.Normal)
    }
    val lambda3: @Composable () -> Unit = {
        Text(stringResource(R.string.details), fontWeight = FontWeight.Normal)
    }
    /**
     * Uses RowScope, so it fits row content such as a button label, and shows the delete text in
     * upper case in the disabled color.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.delete).uppercase(),
            color = disabled
        )
    }
}
