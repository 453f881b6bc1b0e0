/*
 * Drives the walk edit screen by exposing one StateFlow of form state and single-shot events for
 * closing the page and reporting a deletion. On construction the view model loads the walk named
 * by the navigation arguments, keeps the loaded PetWalk as the baseline, and fills the form with
 * its nickname and times shown as "h:mm a". Input handlers revalidate the fields as the user edits
 * them. updateWalk then merges the edited times of day back onto the walk's original dates before
 * sending them. Back presses compare the form with the baseline to choose between the discard
 * dialog and closing.
 */
package com.tordavio.client.features.walks.ui.update

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common2.SingleLiveEvent
import app.common2.DateTimeUtils
import app.walk.compose.WalkUpdateState
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.client.features.walks.model.UpdateWalkRequest
import com.tordavio.client.features.walks.model.WalksRepository
import com.tordavio.wagz.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.temporal.ChronoUnit

/**
 * ViewModel for the walk update page.
 *
 * @param walksRepo Repository for walk-related operations
 * @param savedStateHandle Used to access navigation arguments (walkId, petId)
 */
class WalkUpdateViewModel(
    private val walksRepo: WalksRepository,
    savedStateHandle: SavedStateHandle,
    private val app: Application,
) : ViewModel() {

    /**
     * Parsed at construction, so the view model cannot be created unless both ids are present in
     * the saved state.
     */
    private val args = WalkUpdateFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The state starts in loading mode and stays there until getWalk has filled in the fields.
     */
    private val mutableUiState = MutableStateFlow(WalkUpdateState(isLoading = true))
    val uiState: StateFlow<WalkUpdateState> = mutableUiState

    /**
     * Emits when the page should close: after a successful update or a back press without changes.
     */
    val backEvent = SingleLiveEvent<Boolean>()

    /**
     * Emits once the walk is successfully deleted.
     */
    val deleteEvent = SingleLiveEvent<Boolean>()

    /**
     * Show discard alert dialog when there's unsaved changes and user tries to go back.
     */
    val showDiscardDialog = mutableStateOf(false)

    /**
     * Set only by getWalk. hasChanges and updateWalk read it, so they depend on the load having
     * finished, and onBackPressed guards for that.
     */
    private lateinit var walk: PetWalk

    init {
        // The load starts immediately, so the first emissions of uiState show the loading flag
        // before the walk's data arrives.
        getWalk(args.walkId)
    }

    /**
     * Load the walk details.
     */
    fun getWalk(walkId: Int) {
        viewModelScope.launch {
            // The repository result is asserted non-null, so a missing walk throws inside the
            // coroutine and no state update happens.
            walk = walksRepo.getWalk(walkId)!!
            // For example, a walk whose start is 15 whole days before the start of today gets
            // canEdit set to false.
            mutableUiState.update {
                it.copy(
                    nickname = walk.nickname,
                    startTime = walk.startTime.formatTime(),
                    endTime = walk.endTime.formatTime(),
                    isLoading = false,
                    canEdit = !isOlderThanTwoWeeks(walk)
                )
            }
        }
    }

    /**
     * Form input handlers
     */
    fun onNameChanged(name: String) {
        // A blank or whitespace-only name sets the required error, and any other value clears it,
        // on every keystroke.
        mutableUiState.update {
            it.copy(
                nickname = name,
                nameError = if (name.isBlank()) R.string.required else null
            )
        }
    }

    fun onStartTimeChanged(time: String) {
        mutableUiState.update {
            it.copy(
                startTime = time,
                startTimeError = if (isEndAfterStart(time, this@WalkUpdateViewModel.uiState.value.endTime)) {
                    app.getString(R.string.walk_start_time_error, this@WalkUpdateViewModel.uiState.value.endTime)
                } else null,
                endTimeError = null
            )
        }
    }

    fun onEndTimeChanged(time: String) {
        mutableUiState.update {
            it.copy(
                endTime = time,
                startTimeError = null,
                endTimeError = if (isEndAfterStart(this@WalkUpdateViewModel.uiState.value.startTime, time)) {
                    app.getString(R.string.walk_end_time_error, this@WalkUpdateViewModel.uiState.value.startTime)
                } else null
            )
        }
    }

    /**
     * Delete the current walk.
     */
    fun deleteWalk() {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }
            val response = walksRepo.deleteWalk(args.petId, args.walkId)
            // The delete event fires only when the call succeeds and the body reports deleted ==
            // true. Otherwise only the loading flag is reset and no error is surfaced.
            if (response is NetworkResponse.Success && response.body.data?.deleted == true) {
                trackAnalyticsEvent("walk_deleted", args.walkId)
                deleteEvent.postValue(true)
            }
            mutableUiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Update the walk details.
     */
    fun updateWalk() {
        // Check validation errors
        if (!validateForm()) return

        // Validation runs synchronously before the coroutine, so an invalid form never turns
        // loading on.
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }
            // The form holds only times of day, so each one is grafted onto the date of the
            // originally loaded timestamp.
            val updateWalkRequest = UpdateWalkRequest(
                nickname = this@WalkUpdateViewModel.uiState.value.nickname,
                startTime = walk.startTime.combineDateTime(this@WalkUpdateViewModel.uiState.value.startTime),
                endTime = walk.endTime.combineDateTime(this@WalkUpdateViewModel.uiState.value.endTime)
            )
            val walkUpdateStatus = walksRepo.updateWalk(
                petId = args.petId,
                walkId = args.walkId,
                request = updateWalkRequest
            )
            // On success the page closes through backEvent. On failure the form stays open with
            // its edits kept.
            if (walkUpdateStatus is NetworkResponse.Success) {
                trackAnalyticsEvent("walk_updated", args.walkId)
                backEvent.postValue(true)
            }
            mutableUiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Back press handler.
     */
    fun onBackPressed() {
        // A back press before the walk has loaded is ignored, because there is no baseline to
        // compare against.
        if (!::walk.isInitialized) return
        if (hasChanges()) {
            showDiscardDialog.value = true
        } else {
            backEvent.postValue(true)
        }
    }

    /**
     * Check if user has unsaved changes.
     */
    private fun hasChanges(): Boolean {
        // The comparison uses the same formatTime output that filled the form, so an untouched
        // form counts as unchanged.
        return with(uiState.value) {
            nickname != walk.nickname ||
                    startTime != walk.startTime.formatTime() ||
                    endTime != walk.endTime.formatTime()
        }
    }

    /**
     * Returns true when the end time is before the start time.
     */
    fun isEndAfterStart(startTime: String, endTime: String): Boolean {
        // Despite its name, this returns true for an invalid range. For example, a start of 3:00
        // PM and an end of 2:00 PM parse so that the end is before the start, which yields true.
        return DateTimeUtils.parse(endTime).isBefore(DateTimeUtils.parse(startTime))
    }

    /**
     * Format a UTC date-time string as a time of day (h:mm a).
     */
    private fun String.formatTime(): String {
        // The time is rendered through formatZonedDateTime with "h:mm a", so a stored timestamp
        // shows only its hour, minute and AM/PM marker.
        val utcDateTime = DateTimeUtils.parseUtc(this)
        return DateTimeUtils.formatZonedDateTime(utcDateTime, "h:mm a")
    }

    /**
     * Combine the date of an existing UTC date-time with a new time of day.
     */
    private fun String.combineDateTime(time: String): String {
        val existingDateTime = DateTimeUtils.parseUtc(this)
        val times = DateTimeUtils.parse(time)
        // The date and zone come from the existing timestamp, and only the hour, minute and second
        // come from the edited time. For example, an existing timestamp on day D with a new time
        // of 7:30 PM becomes day D at 19:30.
        val combinedDateTime = existingDateTime
            .withHour(times.hour)
            .withMinute(times.minute)
            .withSecond(times.second)
        return DateTimeUtils.formatUtc(combinedDateTime)
    }

    /**
     * Check if the walk is older than two weeks.
     */
    fun isOlderThanTwoWeeks(petWalk: PetWalk): Boolean {
        val now = DateTimeUtils.startOfToday()
        val walkStartTime = DateTimeUtils.parseUtc(petWalk.startTime)
        // DAYS.between counts whole elapsed days from the walk's start to the start of today, so
        // exactly 14 days still allows editing and 15 does not.
        return ChronoUnit.DAYS.between(walkStartTime, now) > 14
    }

    /**
     * Validate form inputs.
     */
    private fun validateForm(): Boolean {
        // Each check runs even after an earlier one fails, so every invalid field gets its error
        // in a single pass.
        var isValid = true
        if (uiState.value.nickname.isBlank()) {
            mutableUiState.update { it.copy(nameError = R.string.required) }
            isValid = false
        }
        if (uiState.value.startTime.isBlank()) {
            mutableUiState.update { it.copy(startTimeError = app.getString(R.string.required)) }
            isValid = false
        }
        if (uiState.value.endTime.isBlank()) {
            mutableUiState.update { it.copy(endTimeError = app.getString(R.string.required)) }
            isValid = false
        }
        // A reversed time range is reported only on the start-time field, using the current end
        // time in the message.
        if (isEndAfterStart(uiState.value.startTime, uiState.value.endTime)) {
            mutableUiState.update {
                it.copy(
                    startTimeError = app.getString(R.string.walk_start_time_error, uiState.value.endTime)
                )
            }
            isValid = false
        }
        return isValid
    }

    private fun trackAnalyticsEvent(eventAction: String, walkId: Int) {
        // Each tracked event carries the walk id as a string parameter under the key "walkId".
        WagzAnalytics.instance.actionEvent(
            eventAction,
            "walkId" to walkId.toString()
        )
    }
}
