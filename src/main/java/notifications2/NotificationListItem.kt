/*
 * Draws one full-width notification settings row: a 48 dp pet image using the given drawable as
 * its placeholder, then the device or pet label, vertically centred inside 16 dp padding.
 */
package notifications2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.PetImage

@Composable
fun NotificationListItem(
    petId: Int,
    @DrawableRes iconRes: Int,
    deviceName: String,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier.fillMaxWidth()) {
        // The caller's modifier is applied only on the Surface; the Row adds its own padding.
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // petId is passed through unchanged; NotificationsList passes -1 here for PrinoTec
            // devices, and iconRes serves as the placeholder.
            PetImage(petId = petId, placeholder = iconRes, modifier = Modifier.size(48.dp))
            // Start padding keeps the label 16 dp clear of the image.
            Text(text = deviceName, modifier = Modifier.padding(start = 16.dp))
        }
    }
}
