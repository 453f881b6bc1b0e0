/*
 * Holds an immutable snapshot of the medication details form. The error fields hold string
 * resource ids, and null means no error.
 */
package medication.details.compose

import androidx.annotation.StringRes

data class MedicationDetailsUiState(
    val name: String = "",
    val details: String = "",
    val prescribedDate: String = "",
    @StringRes val nameError: Int? = null,
    @StringRes val detailsError: Int? = null,
    val isEditMode: Boolean = false,
    val detailsMaxLength: Int = DETAILS_LIMIT,
    val isLoading: Boolean = false,
) {
    companion object {

        /**
         * Default value copied into detailsMaxLength.
         */
        const val DETAILS_LIMIT = 512
    }
}
