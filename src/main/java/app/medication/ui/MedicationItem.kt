/*
 * Draws one medication as a horizontal row, with a fixed pill icon followed by the name. The
 * caller's modifier wraps the whole row.
 */
package app.medication.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tordavio.wagz.R

/**
 * A single medication row displayed in the list.
 */
@Composable
fun MedicationItem(
    modifier: Modifier = Modifier,
    medicationName: String,
) {
    // Padding is chained after the caller's modifier, so a clickable passed in covers the padded
    // area too.
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is decorative: a null content description leaves it out of accessibility
        // announcements.
        Image(
            painter = painterResource(id = R.drawable.ic_pill),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        // fillMaxWidth lets the name take the width left over after the 24dp icon and 16dp gap.
        Text(
            text = medicationName,
            modifier = Modifier.padding(start = 16.dp).fillMaxWidth(),
        )
    }
}
