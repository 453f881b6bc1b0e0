/*
 * Shows an indeterminate linear progress indicator filling its parent's width.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An app-wide compose progress bar
 */
@Composable
fun progressBar(modifier : Modifier = Modifier) {
    // fillMaxWidth is chained after any modifiers the caller passes.
    LinearProgressIndicator(modifier = modifier.fillMaxWidth())
}
