/*
 * Keeps the rating state in a private SharedPreferences file: prompt dates as epoch milliseconds,
 * two product-rating flags, and a growing list of app-open times stored as one JSON string. Every
 * getter falls back to a default (0, false or an empty list) when its key is missing, which
 * AppRatingHandler reads as never prompted or never set. Writes use apply, so they reach memory at
 * once and disk later.
 */
package app.rating

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import app.common2.Preconditions.checkNotNullWithMessage
import java.util.Calendar
import com.google.gson.Gson

class SharedPrefsHelper(context: Context, private val gson: Gson) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("AppRatingSharedPrefs", Context.MODE_PRIVATE)

    /**
     * The whole list is read, one time appended and the full JSON rewritten; no code here removes
     * entries, so the list grows with each call.
     */
    fun addAppOpenTimestamp() {
        val timestamps = getAppOpenedTimestamps()
        timestamps.add(Calendar.getInstance().timeInMillis)
        checkNotNullWithMessage(prefs, UNINITIALIZED_MESSAGE).edit()
            .putString("KEY_APP_OPENED_TIMESTAMPS_LIST", gson.toJson(timestamps))
            .apply()
    }

    fun getAppOpenedTimestamps(): ArrayList<Long> {
        val jsonString =
            checkNotNullWithMessage(prefs, UNINITIALIZED_MESSAGE).getString("KEY_APP_OPENED_TIMESTAMPS_LIST", "") ?: ""
        // TypeToken keeps the List<Long> element type that erasure would lose, so Gson yields Long
        // values.
        val type = object : TypeToken<List<Long>>() {}.type
        // A missing key reads as an empty string, and the elvis turns a null parse result into an
        // empty list.
        return gson.fromJson(jsonString, type) ?: ArrayList()
    }

    fun getLastAppRatingPromptDate(): Long =
        checkNotNullWithMessage(prefs, UNINITIALIZED_MESSAGE).getLong("KEY_LAST_APP_RATING_PROMPTING_DATE", 0)

    fun getLastProductRatingPromptDate(): Long =
        checkNotNullWithMessage(prefs, UNINITIALIZED_MESSAGE).getLong("KEY_LAST_PRODUCT_RATING_PROMPTING_DATE", 0)

    fun isProductRatingComplete(): Boolean =
        checkNotNullWithMessage(prefs, UNINITIALIZED_MESSAGE).getBoolean("KEY_PRODUCT_RATING_PROMPT_COMPLETE", false)

    fun isProductRatingRemindMeLater(): Boolean =
        checkNotNullWithMessage(prefs, UNINITIALIZED_MESSAGE).getBoolean("KEY_PRODUCT_RATING_PROMPT_REMIND_ME_LATER", false)

    fun setLastAppRatingPromptDate(date: Long) {
        checkNotNullWithMessage(prefs, UNINITIALIZED_MESSAGE).edit()
            .putLong("KEY_LAST_APP_RATING_PROMPTING_DATE", date)
            .apply()
    }

    fun setLastProductRatingPromptDate(date: Long) {
        checkNotNullWithMessage(prefs, UNINITIALIZED_MESSAGE).edit()
            .putLong("KEY_LAST_PRODUCT_RATING_PROMPTING_DATE", date)
            .apply()
    }

    fun setProductRatingComplete(isComplete: Boolean) {
        checkNotNullWithMessage(prefs, UNINITIALIZED_MESSAGE).edit()
            .putBoolean("KEY_PRODUCT_RATING_PROMPT_COMPLETE", isComplete)
            .apply()
    }

    fun setProductRatingRemindMeLater(remindLater: Boolean) {
        checkNotNullWithMessage(prefs, UNINITIALIZED_MESSAGE).edit()
            .putBoolean("KEY_PRODUCT_RATING_PROMPT_REMIND_ME_LATER", remindLater)
            .apply()
    }

    companion object {
        private const val UNINITIALIZED_MESSAGE = "SharedPrefsHelper has not been initialized!\n" +
                        "Use the init(Context) method before reading or writing any data."}
}
