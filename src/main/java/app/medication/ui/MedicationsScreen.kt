package app.medication.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.EmptyStateView
import app.ui.compose.progressBar
import com.tordavio.client.features.petprofile.ui.medication.list.MedicationListViewModel
import com.tordavio.client.features.pets.model.Medication
import com.tordavio.wagz.R

/**
 * Screen showing a full list of a pet's medications.
 */
@Composable
fun MedicationsScreen(
    modifier: Modifier = Modifier,
    viewModel: MedicationListViewModel,
    onAddMedication: () -> Unit,
    onMedicationClicked: (Medication) -> Unit,
) {
    // Starting as loading keeps the empty state hidden until the first real loading value arrives.
    val isLoading = viewModel.isLoading.observeAsState(true)
    val medications = viewModel.medications.observeAsState(listOf())

    // The list shows whenever there are items, even while still loading; from this screen it and
    // the empty state never both show.
    val hasMedications = medications.value.isNotEmpty()
    // An empty list counts as empty only once loading has finished; before that, only the progress
    // bar shows.
    val showEmpty = medications.value.isEmpty() && !isLoading.value

    MedicationsContent(
        modifier = modifier,
        isLoading = isLoading.value,
        hasMedications = hasMedications,
        showEmpty = showEmpty,
        medications = medications.value,
        onAddMedication = onAddMedication,
        onMedicationClicked = onMedicationClicked
    )
}

/**
 * Renders the content of a list of a pet's medications.
 *
 * @param modifier Modifier chain applied to the root composable.
 * @param isLoading When true, show a progress indicator.
 * @param hasMedications When true, show the list of [medications].
 * @param showEmpty When true, show a message that states there are no medications added.
 * @param medications The user's list of medications to display.
 * @param onAddMedication Invoked when the user taps 'add medication'.
 * @param onMedicationClicked Invoked when a row in the list is selected.
 */
@Composable
fun MedicationsContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    hasMedications: Boolean,
    showEmpty: Boolean,
    medications: List<Medication>,
    onAddMedication: () -> Unit,
    onMedicationClicked: (Medication) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The progress bar can sit above an existing list, for example during a reload.
        if (isLoading) progressBar()
        if (hasMedications) {
            MedicationsList(
                medications = medications,
                onMedicationClicked = onMedicationClicked
            )
        }
        if (showEmpty) {
            EmptyStateView(
                icon = R.drawable.ic_medical_clipboard,
                description = R.string.no_medications_added,
                buttonText = R.string.add_medication,
                onButtonClick = onAddMedication,
            )
        }
    }
}
