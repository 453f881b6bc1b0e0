/*
 * Builds and posts the app's notifications on two channels, one for general messages and one for
 * the ongoing Bluetooth tracking notice. The channels are created in init, before any method can
 * build a notification against them. Message notifications open the splash screen when tapped and
 * take their ID from NotificationPrefs, so each posted message gets a fresh ID rather than
 * replacing the last one. isNotificationActive checks by ID among the notifications currently
 * shown.
 */
package com.tordavio.client.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.tordavio.client.features.splash.ui.SplashActivity
import com.tordavio.wagz.R

class NotificationHelper(
    private val context: Context,
    private val sharedPrefs: NotificationPrefs
) {
    companion object

    private val notificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        createChannels()
    }

    private fun createChannels() {
        // Notification channels exist only from Android O on, so older versions skip creating
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val generalChannel = NotificationChannel(
                "general",
                "general",
                NotificationManager.IMPORTANCE_HIGH
            )
            val bluetoothChannel = NotificationChannel(
                "bluetooth",
                "bluetooth",
                NotificationManager.IMPORTANCE_HIGH
            )
            val channels = listOf(generalChannel, bluetoothChannel)
            // Registering a channel ID that already exists does not reset the user's settings for
            // it, so each new helper can safely repeat this.
            notificationManager.createNotificationChannels(channels)
        }
    }

    /**
     * Marked ongoing so the user cannot swipe it away; this only builds the notification on the
     * bluetooth channel, and the caller must post it with its own ID.
     */
    fun buildOngoingNotification(): Notification {
        // Returns a new Notification ready to use, every time it is called.
        return NotificationCompat.Builder(
            context,
            "bluetooth"
        )
            .setContentTitle(context.getString(R.string.ongoing_notification_bluetooth_tracking_title))
            .setContentText(context.getString(R.string.ongoing_notification_bluetooth_tracking_message))
            .setSmallIcon(R.drawable.ic_logo_wagz_pms)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(context.getString(R.string.ongoing_notification_bluetooth_tracking_message))
            )
            .setOngoing(true)
            .build()
    }

    fun showNotification(message: String) {
        val intent = SplashActivity.createIntent(context)
        // A unique action per call keeps this intent from matching earlier ones, so with request
        // code 0 and FLAG_UPDATE_CURRENT each notification gets its own PendingIntent instead of
        // overwriting a shared one.
        intent.action = System.currentTimeMillis().toString()
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationBuilder = NotificationCompat.Builder(
            context,
            "general"
        )
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        notificationBuilder.setContentTitle(context.getString(R.string.ongoing_notifications_title))
            .setSmallIcon(R.drawable.ic_logo_wagz_pms)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        // IDs rise by one per message, e.g. a stored 4 yields 5, so messages stack rather than
        // replacing each other.
        val notificationId = sharedPrefs.nextNotificationId()
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    fun isNotificationActive(id: Int): Boolean {
        // Searches only this app's notifications still showing, so a dismissed or auto-cancelled
        // ID returns false.
        val notification = notificationManager.activeNotifications.find { it.id == id }
        return notification != null
    }
}
