/*
 * Backs a screen that creates, edits or deletes one pet medication. Its initial UI state comes
 * from the navigation arguments, and the UI changes that state through setName, setDetails and the
 * date picker. saveMedication validates the state and then starts a create or an update on an IO
 * coroutine. Outcomes reach the UI as one-shot saveSuccess and errorMessage events, and isLoading
 * is raised for the length of each request. Dates are kept in "MMMM dd, yyyy" form for display and
 * converted to "yyyy-MM-dd" for requests.
 */
package com.tordavio.client.features.petprofile.ui.medication.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.api.response.getErrorMessage
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.pets.model.CreateMedicationRequest
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.features.pets.model.UpdateMedicationRequest
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.wagz.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import org.threeten.bp.ZoneOffset
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import medication.details.compose.MedicationDetailsUiState
import app.common2.DateTimeUtils
import app.common2.SingleLiveEvent

class MedicationDetailsViewModel(
    private val repository: PetsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The limit is enforced as input arrives in setDetails, checked again in saveMedication, and
     * passed to the UI state.
     */
    private val maxDetailsLength = 512
    private val args = MedicationDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    // An id of -1 means a new medication is being created
    private val isEditing = args.id != -1

    private val mutableErrorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    /**
     * The initial state uses the same null-to-empty normalization as hasChanges, so an untouched
     * screen compares equal to its arguments.
     */
    private val _uiState = MutableStateFlow<MedicationDetailsUiState>(
        MedicationDetailsUiState(
            name = args.name ?: "",
            details = args.details ?: "",
            prescribedDate = toDisplayDate(args.date),
            isEditMode = isEditing,
            detailsMaxLength = maxDetailsLength
        )
    )

    val uiStateFlow: StateFlow<MedicationDetailsUiState> = _uiState

    /**
     * Only saveMedication sets this, and it stores whatever flag the caller passes; nothing here
     * computes it.
     */
    private var isChanged = false

    fun isChanged(): Boolean = isChanged

    /**
     * requestSave sets either this Compose state or the showDialog event, depending on whether
     * there are edits.
     */
    val showConfirmDialog: MutableState<Boolean> = mutableStateOf(false)

    val showDialog = SingleLiveEvent<Boolean>()

    private val mutableSaveSuccess = SingleLiveEvent<Boolean>()
    val saveSuccess: LiveData<Boolean> = mutableSaveSuccess

    fun setName(name: String) {
        // Clearing nameError here removes the "required" error as soon as the user types.
        _uiState.update { it.copy(name = name, nameError = null) }
    }

    fun setDetails(details: String) {
        // Longer input is dropped without any change to state, so the field keeps its previous
        // text and never exceeds the limit.
        if (details.length > maxDetailsLength) return
        _uiState.update { it.copy(details = details, detailsError = null) }
    }

    private fun updateMedication(
        id: Int,
        name: String,
        details: String,
        prescribedDate: String?,
        petId: Int
    ) {
        // The work runs off the main thread, so LiveData results use postValue, while the
        // StateFlow is changed through update.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { it.copy(isLoading = true) }
            val userId = UserPrefs.getUserId().toInt()
            // Turns the display date back into API form; an empty display date is sent as an empty
            // string, not null.
            val date = if (!prescribedDate.isNullOrEmpty()) {
                DateTimeUtils.formatLocalDateTime(
                    DateTimeUtils.parseLocal(prescribedDate, "MMMM dd, yyyy"),
                    "yyyy-MM-dd"
                )
            } else {
                ""
            }

            val request = UpdateMedicationRequest(
                id = id,
                userId = userId,
                petId = petId,
                name = name,
                details = details,
                prescribed = date
            )
            val response = repository.updateMedication(request)
            // Analytics records the medication id that the server returns, and success is posted
            // only after that event.
            if (response is NetworkResponse.Success) {
                val medication = response.body.data
                sendAnalyticsEvent("pet_medication_updated", petId, medication!!.id)
                mutableSaveSuccess.postValue(true)
            } else {
                mutableErrorMessage.postValue(response.getErrorMessage())
            }
            // Loading is cleared on both the success and the error branch.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    private fun createMedication(
        name: String,
        details: String,
        prescribedDate: String?,
        petId: Int
    ) {
        // Same flow as updateMedication except there is no id and a different analytics event is
        // sent.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { it.copy(isLoading = true) }
            val userId = UserPrefs.getUserId().toInt()
            val date = if (!prescribedDate.isNullOrEmpty()) {
                DateTimeUtils.formatLocalDateTime(
                    DateTimeUtils.parseLocal(prescribedDate, "MMMM dd, yyyy"),
                    "yyyy-MM-dd"
                )
            } else {
                ""
            }

            val request = CreateMedicationRequest(
                userId = userId,
                petId = petId,
                name = name,
                details = details,
                prescribed = date
            )
            val response = repository.createMedication(request)
            if (response is NetworkResponse.Success) {
                val medication = response.body.data
                sendAnalyticsEvent("pet_medication_added", petId, medication!!.id)
                mutableSaveSuccess.postValue(true)
            } else {
                mutableErrorMessage.postValue(response.getErrorMessage())
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun deleteMedication() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { it.copy(isLoading = true) }
            // Uses the ids from the navigation arguments rather than anything in the UI state.
            val response = repository.deleteMedication(args.petId, args.id)
            if (response is NetworkResponse.Success) {
                // If the server answers with deleted false, neither success nor an error is
                // posted; only loading is cleared.
                if (response.body.data!!.deleted) {
                    sendAnalyticsEvent("pet_medication_deleted", args.petId, args.id)
                    mutableSaveSuccess.postValue(true)
                }
            } else {
                mutableErrorMessage.postValue(response.getErrorMessage())
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    // Converts an API date (yyyy-MM-dd) into the display format
    private fun toDisplayDate(date: String?): String {
        // Null or blank input becomes "", which matches an empty display date, so hasChanges sees
        // no difference.
        if (date.isNullOrBlank()) return ""
        return DateTimeUtils.formatLocalDateTime(
            DateTimeUtils.parseLocal(date, "yyyy-MM-dd"),
            "MMMM dd, yyyy"
        )
    }

    /**
     * When editing with no edits, success is reported without a network call; a new medication
     * always goes through validation.
     */
    fun saveMedication(changed: Boolean) {
        isChanged = changed
        // Nothing to save when editing without changes
        if (isEditing && !hasChanges()) {
            mutableSaveSuccess.postValue(true)
            return
        }

        var nameError = false
        // Each check updates the state on its own, so the name error and the details error can
        // appear together.
        if (_uiState.value.name.isBlank()) {
            nameError = true
            _uiState.update { it.copy(nameError = R.string.required) }
        }

        var detailsError = false
        // setDetails already blocks long input, so this catches only over-long text that was
        // already in the state, such as text taken from the arguments.
        if (_uiState.value.details.length > maxDetailsLength) {
            detailsError = true
            _uiState.update {
                it.copy(detailsError = R.string.error_field_too_many_characters)
            }
        }

        // The request reads the current state values at this moment, after validation.
        if (!nameError && !detailsError) {
            if (isEditing) {
                updateMedication(
                    args.id,
                    _uiState.value.name,
                    _uiState.value.details,
                    _uiState.value.prescribedDate,
                    args.petId
                )
            } else {
                createMedication(
                    _uiState.value.name,
                    _uiState.value.details,
                    _uiState.value.prescribedDate,
                    args.petId
                )
            }
        }
    }

    /**
     * With edits the Compose confirm dialog is shown; without them the single showDialog event
     * fires.
     */
    fun requestSave() {
        if (hasChanges()) {
            showConfirmDialog.value = true
        } else {
            showDialog.value = true
        }
    }

    fun showDatePicker(activity: FragmentActivity) {
        // The picker opens on the stored date, or on today when no date is set.
        val initialDate = if (!_uiState.value.prescribedDate.isBlank()) {
            DateTimeUtils.parseLocal(_uiState.value.prescribedDate, "MMMM dd, yyyy")
        } else {
            DateTimeUtils.fromEpochMillis(System.currentTimeMillis()).toLocalDate()
        }

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.prompt_prescribed_date)
            .setSelection(initialDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
            .setCalendarConstraints(buildDateConstraints())
            .build()

        datePicker.addOnPositiveButtonClickListener { selection ->
            _uiState.update {
                // The selection is formatted in UTC so the chosen calendar day stays the same in
                // any device time zone.
                it.copy(
                    prescribedDate = DateTimeUtils.formatUtc(
                        DateTimeUtils.fromEpochMillis(selection),
                        "MMMM dd, yyyy"
                    )
                )
            }
        }
        // The tag comes from the picker's toString.
        datePicker.show(activity.supportFragmentManager, datePicker.toString())
    }

    // Allows dates from 30 years ago up to today
    private fun buildDateConstraints(): CalendarConstraints {
        // The range runs from 30 years before now up to now, and DateValidatorPointBackward.now()
        // also disables every future day.
        val pastDate = Calendar.getInstance().apply {
            add(Calendar.YEAR, -30)
        }
        return CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())
            .setStart(pastDate.timeInMillis)
            .setEnd(Calendar.getInstance().timeInMillis)
            .build()
    }

    /**
     * Each field is compared using the same normalization as the initial state. For example, a
     * null args.date gives "", which equals an unset prescribedDate.
     */
    fun hasChanges(): Boolean {
        if (_uiState.value.name != (args.name ?: "")) return true
        if (_uiState.value.details != (args.details ?: "")) return true
        if (_uiState.value.prescribedDate != toDisplayDate(args.date)) return true
        return false
    }

    /**
     * Both ids are sent as strings.
     */
    private fun sendAnalyticsEvent(type: String, petId: Int, medicationId: Int) {
        WagzAnalytics.instance.actionEvent(
            type,
            Pair("petId", petId.toString()),
            Pair("medicationId", medicationId.toString())
        )
    }
}
