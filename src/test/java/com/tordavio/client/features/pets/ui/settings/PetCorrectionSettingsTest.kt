package com.tordavio.client.features.pets.ui.settings

import android.view.View
import android.widget.CompoundButton
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 40: Corrections in Biscuit's settings hub shows her collar's correction kinds, and an added one is saved on the collar. */
@RunWith(RobolectricTestRunner::class)
class PetCorrectionSettingsTest : JobTest() {
    @Test
    fun addedHighFrequencyCorrectionIsSavedOnTheCollar() {
        val hub = host.openFromMain { PetSettingsActivity.launch(it, 1, 1, "dog") }
        hub.findViewById<View>(R.id.correction_settings)!!.performClick()
        host.settle(1500)
        val highFrequency = host.control(hub, "High frequency") as CompoundButton
        assertTrue((host.control(hub, "Audible tone") as CompoundButton).isChecked)
        highFrequency.performClick()
        hub.findViewById<View>(R.id.save)!!.performClick()
        host.settle(1500)

        val kinds = server.state.row("devices", "id" to 1).getAsJsonObject("settings").getAsJsonArray("correctionType").map { it.asString }
        assertEquals(listOf("audible", "ultrasonic", "vibration"), kinds)
        // The durations and the geofence settings she didn't touch stay as they were.
        val settings = server.state.row("devices", "id" to 1).getAsJsonObject("settings")
        assertEquals(listOf(1.0, 10.0, 30.0, 5.0), listOf("manual", "geofence", "invisibleLeash", "shield").map { settings.get(it + "CorrectionsDuration").asDouble })
        assertEquals(emptyList<Any>(), server.state.rows("geofenceSettings", "petId" to 1))
    }
}
