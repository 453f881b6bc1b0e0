package warnings

import prefs.SharedPrefsHelper

object HardwareWarningPrefs {
    private const val KEY_HARDWARE_WARNING_SHOWN = "KEY_HARDWARE_WARNING_SHOWN"

    fun isHardwareWarningShown(): Boolean =
        SharedPrefsHelper.getBoolean(KEY_HARDWARE_WARNING_SHOWN, false)

    fun setHardwareWarningShown(shown: Boolean) {
        SharedPrefsHelper.putBoolean(KEY_HARDWARE_WARNING_SHOWN, shown)
    }
}
