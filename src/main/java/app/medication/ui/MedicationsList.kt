package app.medication.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tordavio.client.features.pets.model.Medication

/**
 * A vertical list of [Medication] items.
 *
 * @param modifier Modifier chain applied to the root composable.
 * @param medications The medications to display.
 * @param onMedicationClicked Invoked when a medication row is tapped, passing the clicked medication.
 */
@Composable
fun MedicationsList(
    modifier: Modifier = Modifier,
    medications: List<Medication>,
    onMedicationClicked: (Medication) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        // Each row gets its own divider, so one also follows the last row.
        items(medications) {
            MedicationItem(
                modifier = Modifier.clickable {
                    onMedicationClicked(it)
                },
                medicationName = it.name,
            )
            Divider()
        }
    }
}
