/*
 * Stores the signed-in user's token, refresh token, id and email in the app's default shared
 * preferences, and also keeps the token and id in memory. The getters fill those memory copies
 * from preferences only while the copies are empty, and the setters update both stores, so a read
 * after a set uses no disk access. clear empties preferences and memory together, then posts true
 * to userIdCleared for observers.
 */
package com.tordavio.client.features.user.model

import androidx.lifecycle.MutableLiveData
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.tordavio.client.App

object UserPrefs {
    private const val KEY_USER_JWT = "KEY_USER_JWT"
    private const val KEY_USER_REFRESH = "KEY_USER_REFRESH"
    private const val KEY_USER_ID = "KEY_USER_ID"
    private const val KEY_USER_EMAIL = "KEY_USER_EMAIL"

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appContext)

    // In-memory caches, filled lazily from prefs
    private var cachedUserId: String = ""
    private var cachedJwt: String = ""

    /** Property forms of [getUserId] and [getJwt] for the Kotlin callers. */
    val userId: String
        @JvmName("userId") get() = getUserId()
    val jwt: String
        @JvmName("jwt") get() = getJwt()

    var userIdCleared = MutableLiveData<Boolean>()

    @JvmStatic
    fun getJwt(): String {
        // An empty cache means not yet loaded, so if nothing is stored, preferences are read again
        // on every call.
        if (cachedJwt.isEmpty()) {
            cachedJwt = prefs.getString(KEY_USER_JWT, "")!!
        }

        return cachedJwt
    }

    @JvmStatic
    fun getRefreshJwt(): String {
        return prefs.getString(KEY_USER_REFRESH, "")!!
    }

    @JvmStatic
    fun getUserId(): String {
        if (cachedUserId.isEmpty()) {
            cachedUserId = prefs.getString(KEY_USER_ID, "")!!
        }
        return cachedUserId
    }

    fun clear() {
        cachedJwt = ""
        cachedUserId = ""
        // Removes every key in the default preferences file, not only the four used here; apply
        // writes asynchronously.
        prefs.edit().clear().apply()
        userIdCleared.postValue(true)
    }

    fun getEmail(): String {
        return prefs.getString(KEY_USER_EMAIL, "")!!
    }

    /**
     * Returns -1 when no id is stored or it does not parse as an integer; for example "42" gives
     * 42 and "abc" gives -1.
     */
    fun getUserIdAsInt(): Int {
        val userId = getUserId()
        var id = -1
        if (!userId.isEmpty()) {
            try {
                id = Integer.parseInt(userId)
            } catch (ex: Exception) {}
        }
        return id
    }

    fun setEmail(email: String) {
        prefs.edit().putString(KEY_USER_EMAIL, email).apply()
    }

    fun setJwt(jwt: String) {
        prefs.edit().putString(KEY_USER_JWT, jwt).apply()
        cachedJwt = jwt
    }

    fun setRefreshJwt(refresh: String) {
        prefs.edit().putString(KEY_USER_REFRESH, refresh).apply()
    }

    fun setUserId(userId: String) {
        prefs.edit().putString(KEY_USER_ID, userId).apply()
        cachedUserId = userId
    }
}
