/*
 * Reads and writes two device-subscription values in the app's default shared preferences: whether
 * the subscription banner was dismissed, and a comma-delimited string of device ids that require a
 * subscription. The preferences are fetched from App.appContext when the object is first used.
 * Every accessor except clearPrefs first passes them through
 * Preconditions.checkNotNullWithMessage.
 */
package app.device

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.common2.Preconditions
import com.tordavio.client.App

object DevicePrefs {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appContext)

    fun isSubscriptionBannerDismissed(): Boolean {
        return Preconditions.checkNotNullWithMessage(
            prefs,
            "DeviceSharedPrefs has not been initialized!\nUse the init(Context) method before reading or writing any data."
        ).getBoolean("KEY_DEVICE_SUBSCRIPTION_BANNER_DISMISSED", false)
    }
    /**
     * Returns an empty string when nothing has been stored yet.
     */
    fun getDevicesRequireSubscription(): String? {
        return Preconditions.checkNotNullWithMessage(
            prefs,
            "DeviceSharedPrefs has not been initialized!\nUse the init(Context) method before reading or writing any data."
        ).getString("KEY_DEVICES_REQUIRE_SUBSCRIPTION", "")
    }
    fun setSubscriptionBannerDismissed(isDismissed: Boolean) {
        Preconditions.checkNotNullWithMessage(
            prefs,
            "DeviceSharedPrefs has not been initialized!\nUse the init(Context) method before reading or writing any data."
        ).edit().putBoolean("KEY_DEVICE_SUBSCRIPTION_BANNER_DISMISSED", isDismissed).apply()
    }
    /**
     * The string is stored exactly as given, with no splitting or checking of ids here, and
     * apply() writes it in the background.
     */
    fun setDevicesRequireSubscription(commaDelimitedIds: String) {
        Preconditions.checkNotNullWithMessage(
            prefs,
            "DeviceSharedPrefs has not been initialized!\nUse the init(Context) method before reading or writing any data."
        ).edit().putString("KEY_DEVICES_REQUIRE_SUBSCRIPTION", commaDelimitedIds).apply()
    }
    /**
     * Removes every key in the default preferences file, not only the two used here, and commit()
     * writes synchronously and returns whether the write succeeded.
     */
    fun clearPrefs(): Boolean {
        return prefs.edit().clear().commit()
    }
}
