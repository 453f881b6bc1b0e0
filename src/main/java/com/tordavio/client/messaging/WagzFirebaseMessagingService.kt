/*
 * Handles Firebase Cloud Messaging callbacks: incoming messages are logged, shown as a
 * notification when they carry a notification body, and then trigger a check for unread events.
 * Token refreshes are sent to the backend through UserRepository, but only when a user is logged
 * in. The repositories and NotificationHelper are lateinit injected fields, so they must be set
 * before either callback runs.
 */
package com.tordavio.client.messaging

import android.os.Build
import android.os.Handler
import android.os.Looper
import app.common2.AppUtils
import app.events.utils.EventsUtils
import com.tordavio.client.features.events.model.EventsRepository
import com.tordavio.client.features.user.model.UserRepository
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class WagzFirebaseMessagingService : WagzFirebaseMessagingServiceBase() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var eventsRepo: EventsRepository

    companion object

    private fun logDashboardUpdate(remoteMessage: RemoteMessage) {
        AppLogger.logger.log("Dashboard update triggered, message id = " + remoteMessage.messageId)
    }

    private fun logNotificationReceived(remoteMessage: RemoteMessage) {
        AppLogger.logger.log("Notification received, message id = " + remoteMessage.messageId)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val handler = Handler(Looper.getMainLooper())
        val logger = AppLogger.logger
        logger.log("From: " + remoteMessage.from)

        // "refresh": "events"
        val refreshEvent = remoteMessage.data["refresh"]
        // Only a "refresh" value of exactly "events" counts as a dashboard update; either branch
        // only logs, and the log call is posted to the main thread.
        if (refreshEvent != null && refreshEvent == "events") {
            handler.post { logDashboardUpdate(remoteMessage) }
        } else {
            handler.post { logNotificationReceived(remoteMessage) }
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            logger.log("Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            logger.log("Message Notification Body: " + it.body)
            // A null body shows no notification. FCM delivers notification payloads here only
            // while the app is in the foreground.
            it.body?.let { body -> notificationHelper.showNotification(body) }
        }
        // Any exception thrown by this call is swallowed, so it cannot stop message handling.
        try {
            EventsUtils.checkUnreadNotifications(CoroutineScope(Dispatchers.IO), eventsRepo)
        } catch (_: Exception) {
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.logger.log("onNewToken() $token")
        // Without a logged-in user the new token is only logged, not sent.
        if (AppUtils.isLoggedIn()) {
            CoroutineScope(Dispatchers.IO).launch {
                // The split keeps the part before any underscore, e.g. "1.19.240" stays whole, and
                // then the bracketed build number is appended to give "1.19.240 (12690)".
                val versionName: String = "1.19.240".split("_")[0] + " (12690)"
                val ver = Build.VERSION.RELEASE
                val deviceToken = token
                userRepository.updateMobileDevice(versionName, ver, deviceToken);
            }
        };
    }
}
