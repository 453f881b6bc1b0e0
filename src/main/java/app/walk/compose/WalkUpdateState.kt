package app.walk.compose

import androidx.annotation.StringRes

/**
 * The edit-walk form: times are shown as "h:mm a"; the name error is a string resource, the time
 * errors are formatted text.
 */
data class WalkUpdateState(
    val nickname: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val isLoading: Boolean = false,
    val canEdit: Boolean = false,
    @StringRes val nameError: Int? = null,
    val startTimeError: String? = null,
    val endTimeError: String? = null,
) {
    val isValid: Boolean
        get() = nameError == null && startTimeError == null && endTimeError == null
}
