package com.tordavio.client.features.notifications.ui

import androidx.appcompat.widget.SwitchCompat
import com.tordavio.client.features.notifications.NotificationSettingsActivity
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.str
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 58: push preferences: the list names the collar by its pet; geofence and battery alerts turned off for Biscuit are saved on the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : JobTest() {
    @Test
    fun geofenceAndBatteryAlertsTurnedOffForAPetAreSaved() {
        val settings = host.openFromMain { NotificationSettingsActivity.start(it) }
        host.composeClick(settings, settings.getString(R.string.notification_settings_pet_name, "Biscuit"))
        host.settle(1500)
        assertEquals(settings.getString(R.string.notification_settings_pet_name, "Biscuit"), settings.title)

        val fences = host.control(settings, "Geofences") as SwitchCompat
        assertTrue(fences.isChecked)
        fences.performClick()
        val battery = host.control(settings, "Battery") as SwitchCompat
        assertTrue(battery.isChecked)
        battery.performClick()
        shadowOf(settings).clickMenuItem(R.id.save)
        host.settle(1500)

        val saved = server.state.rows("pushPreferences", "petId" to 1).single()
        assertEquals(listOf("none", "none", "all"), listOf(saved.str("fences"), saved.str("power"), saved.str("ota")))
    }
}
