package com.tordavio.client.messaging

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.splash.ui.SplashActivity
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 57: a push shows a notification whose tap opens the app; a new push token is uploaded for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class WagzFirebaseMessagingServiceTest : JobTest() {
    @Test
    fun pushShowsANotificationThatOpensTheAppAndANewTokenIsUploaded() {
        host.signedIn()
        val service = Robolectric.buildService(WagzFirebaseMessagingService::class.java).create().get()

        service.onNewToken("token-2")
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.body", "Biscuit left Home"); putString("from", "sender")
        }))
        host.settle(1500)

        assertTrue(server.state.table("mobiledevices").map { it.str("token") }.toString(),
            server.state.table("mobiledevices").any { it.str("token") == "token-2" && it.str("userId") == "1" })
        // A push with a title and no text adds no notification of its own.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Biscuit"); putString("from", "sender")
        }))
        host.settle(500)
        val shown = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .single()
        assertEquals("Biscuit left Home", shown.extras.getCharSequence(Notification.EXTRA_TEXT))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals(MainActivity::class.java, host.follow(host.start(tap)).last().javaClass)
    }
}
