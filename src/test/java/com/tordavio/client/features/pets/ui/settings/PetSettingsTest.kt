package com.tordavio.client.features.pets.ui.settings

import com.tordavio.client.start.JobTest
import android.app.Activity
import android.view.View
import android.widget.SeekBar
import app.preferences.DashboardOptionsStore
import com.tordavio.client.features.pets.model.PetDashboardOption
import com.tordavio.stubs.server.int
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pet settings hub of Biscuit (pet 1) and her collar (device 1), opened as the pet card and metrics screen open it. */
@RunWith(RobolectricTestRunner::class)
class PetSettingsTest : JobTest() {

    private fun hub(): Activity = host.openFromMain { PetSettingsActivity.launch(it, 1, 1, "dog") }

    @Test
    fun hubShowsThePetsSettingsAndItsSections() {
        val hub = hub()
        assertEquals(PetSettingsActivity::class.java, hub.javaClass)
        val texts = host.texts(hub)
        for (section in listOf("Corrections", "Battery", "Customize dashboard")) assertTrue(texts.toString(), section in texts)
    }

    /** Opens the hub's battery settings, makes [change] and saves. */
    private fun savedBatterySettings(change: (Activity) -> Unit = {}) {
        val hub = hub()
        hub.findViewById<View>(R.id.battery_settings)!!.performClick()
        host.settle(1500)
        change(hub)
        hub.findViewById<View>(R.id.save)!!.performClick()
        host.settle(1500)
    }

    @Test
    fun batterySettingsSaveTheNewRefreshFrequencyOnTheServer() {
        savedBatterySettings { (host.control(it, "Refresh frequency on cellular") as SeekBar).progress = 2 }
        assertEquals(29, server.state.rows("performance", "deviceId" to 1).single().int("cellUpdateInterval"))
    }

    @Test
    fun untouchedBatterySettingsSendNothingOnSave() {
        savedBatterySettings()
        assertEquals(emptyList<Any>(), server.state.rows("performance", "deviceId" to 1))
    }

    @Test
    fun customizedDashboardCardsAreKeptForThePet() {
        val hub = hub()
        hub.findViewById<View>(R.id.customize_dashboard)!!.performClick()
        host.settle(1000)
        host.control(hub, "Fit units").performClick()
        hub.findViewById<View>(R.id.save)!!.performClick()
        host.settle(500)
        val ids = listOf(PetDashboardOption.HEALTH_AND_HAPPINESS, PetDashboardOption.STEPS, PetDashboardOption.FIT_UNITS).map { it.id }
        assertEquals(ids.joinToString(","), DashboardOptionsStore.getDashboardOptions(1))
    }
}
