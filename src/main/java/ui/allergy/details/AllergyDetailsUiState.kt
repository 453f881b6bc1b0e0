/*
 * Immutable snapshot of the allergy details form: its inputs, validation errors and mode flags.
 */
package ui.allergy.details

import androidx.annotation.StringRes

/**
 * Both error fields hold string resource ids, and null means no error.
 */
data class AllergyDetailsUiState(
    val name: String = "",
    val details: String = "",
    @StringRes val nameError: Int? = null,
    @StringRes val detailsError: Int? = null,
    val isEditMode: Boolean = false,
    val detailsMaxLength: Int = 512,
    val isLoading: Boolean = false
)
