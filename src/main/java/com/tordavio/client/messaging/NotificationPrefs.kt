package com.tordavio.client.messaging

import android.content.Context
import app.common2.Preconditions
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared preferences holding the notification ID.
 */
class NotificationPrefs(context: Context) {

    companion object {
        private const val notInitializedMessage =
            "NotificationSharedPrefs has not been initialized!" +
                    "\nUse the init(Context) method before reading or writing any data."
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val prefs = context.getSharedPreferences("NotificationSharedPrefs", 0)

    // region notification ID

    /**
     * Returns the last notification ID incremented by one.
     * Should be used to make notifications with sequential ID's, is used by [NotificationHelper].
     */
    fun nextNotificationId(): Int {
        val lastId = Preconditions.checkNotNullWithMessage(prefs, notInitializedMessage)
            .getInt("KEY_NOTIFICATION_ID", 0)

        // With 4 stored this returns and stores 5. With nothing stored the first id is 1.
        val nextId = AtomicInteger(lastId).incrementAndGet()

        Preconditions.checkNotNullWithMessage(prefs, notInitializedMessage)
            .edit()
            .putInt("KEY_NOTIFICATION_ID", nextId)
            .apply()

        return nextId
    }

    // endregion
}
