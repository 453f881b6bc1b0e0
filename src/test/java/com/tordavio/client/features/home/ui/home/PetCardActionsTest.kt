package com.tordavio.client.features.home.ui.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.geofence.PetGeofenceSheet
import com.google.gson.JsonParser
import com.tordavio.client.features.device.model.Action
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.str
import com.tordavio.wagz.R
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 15: the quick actions on Biscuit's card, over the internet: light and correction queued for the collar, Tagz, geofences, locate. */
@RunWith(RobolectricTestRunner::class)
class PetCardActionsTest : JobTest() {
    @Test
    fun quickActionsReachTheCollarThePetAndTheirScreens() {
        // The collar reported a moment ago (so the card's actions are live), and a Tagz guards Biscuit.
        server.state.rows("deviceStatus", "deviceId" to 1).single().addProperty("lastUpdated", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
        server.state.table("devices").add(server.state.row("devices", "id" to 1).deepCopy().apply {
            addProperty("id", 2); addProperty("nickname", "Porch Tagz"); addProperty("deviceType", "shield"); addProperty("productId", "0001180001")
            add("settings", JsonParser.parseString("""{"deviceType": "shield", "location": "porch", "position": "door", "active": "on", "suppressGeofencesWhileInRange": false,
                "shieldRange": 3, "shieldDeviation": 0.5, "pets": [{"petId": 1, "shieldId": 2, "shieldEnforcement": "off"}]}"""))
        })
        val main = host.signedIn()
        host.settle(3000)
        val list = main.findViewById<RecyclerView>(R.id.pets_recycler)!!
        val card = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.pet_name)!!.text == "Biscuit" }
        fun tap(id: Int) = card.findViewById<View>(id)!!.also { assertTrue(main.resources.getResourceEntryName(id), it.isShown && it.isEnabled) }.performClick().also { host.settle(800) }

        tap(R.id.btn_light)
        tap(R.id.btn_manual_correction)
        assertEquals(listOf(Action.LIGHT_ON.command, Action.MANUAL_CORRECTION.command), server.state.rows("actions", "deviceId" to 1).map { it.str("action") })

        tap(R.id.btn_tagz)
        assertEquals("on", server.state.row("pets", "id" to 1).str("shieldEnforcement"))

        card.findViewById<View>(R.id.btn_geofence)!!.performLongClick()
        host.settle(800)
        val home = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager
        val sheet = home.findFragmentByTag(PetGeofenceSheet.getTag()) as DialogFragment
        assertTrue(sheet.dialog!!.isShowing)
        sheet.dismiss()

        tap(R.id.view_on_map)
        assertEquals(R.id.navigation_locate, main.findViewById<View>(R.id.nav_host_fragment_activity_main)!!.findNavController().currentDestination!!.id)
        host.settle(1500)
        assertTrue(host.texts(main).toString(), "Biscuit" in host.texts(main))
    }
}
