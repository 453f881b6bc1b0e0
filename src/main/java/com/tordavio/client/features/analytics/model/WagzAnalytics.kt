/*
 * Sends action events and screen views to Firebase Analytics and, in release builds, to the
 * Copilot store. Action events are also written through AnalyticsRepository on a background
 * coroutine. Construction turns Firebase collection on, and the shared companion instance must be
 * assigned before use.
 */
package com.tordavio.client.features.analytics.model

import android.content.Context
import android.os.Bundle
import analytics.EventLogger
import com.tordavio.client.features.user.model.UserPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import app.analytics.events.ScreenLoadEvent
import app.core.Copilot
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import records.ActionEventRecord
import app.common2.ReleaseChecker

class WagzAnalytics(private val appContext: Context, private val repository: AnalyticsRepository) {
    var firebaseAnalytics: FirebaseAnalytics

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
        startFirebase()
    }

    /**
     * Returns the first deviceId value as an Int, or null when the key is absent or not numeric.
     * For example, (deviceId, 42) gives 42, while (deviceId, abc) gives null because the parse
     * exception is swallowed.
     */
    private fun getDeviceIdFromParams(vararg params: Pair<String, String>): Int? {
        try {
            val deviceId = params.firstOrNull { it.first == "deviceId" }?.second
            deviceId?.let {
                return it.toInt()
            }
        } catch (e: Exception) {
            // Do nothing
        }
        return null
    }

    private fun startFirebase() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    fun actionEvent(event: String, vararg params: Pair<String, String>) {
        EventLogger.log(event)
        // This write runs in GlobalScope and is not awaited, so the method returns first and the
        // user id is read when the coroutine runs. The params text is the list's toString, e.g.
        // [(deviceId, 42)].
        GlobalScope.launch {
            repository.insertEventAnalytics(
                EventAnalytics(
                    UserPrefs.getUserIdAsInt(),
                    event,
                    getDeviceIdFromParams(*params),
                    params.toList().toString(),
                ),
            )
        }
        // If a key repeats, the later pair wins both in this bundle and in the toMap below.
        val paramBundle =
            ParametersBuilder().apply {
                params.forEach {
                    param(it.first, it.second)
                }
            }.bundle
        firebaseAnalytics.logEvent(
            event,
            paramBundle,
        )
        if (ReleaseChecker.isRelease()) {
            Copilot.getInstance().store.reportEvent(
                ActionEventRecord(event, params.toMap())
            )
        }
    }

    fun screenView(view: String) {
        if (ReleaseChecker.isRelease()) {
            Copilot.getInstance().store.reportEvent(ScreenLoadEvent(view))
        }
        val params = Bundle().apply {
            putString("screen_name", view)
        }
        firebaseAnalytics.logEvent(
            "screen_view",
            params,
        )
    }

    fun sessionEnded() {
        actionEvent("logout")
        if (ReleaseChecker.isRelease()) {
            Copilot.getInstance().messageController.sessionEnded()
        }
    }

    fun sessionStarted(userId: String, consentStatus: String) {
        firebaseAnalytics.setUserId(userId)
        if (ReleaseChecker.isRelease()) {
            // Consent counts as granted only when the status equals ALL, ignoring case; any other
            // value passes false.
            Copilot.getInstance().messageController.sessionStarted(userId, consentStatus.equals("ALL", ignoreCase = true))
        }
    }

    companion object {
        lateinit var instance: WagzAnalytics
    }
}
