package com.tordavio.client.features.geofence.ui.addeditgeofence

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tordavio.client.features.geofence.ui.GeofenceActivity
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.int
import com.tordavio.stubs.server.str
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 25: the user opens Home from the Geofences tab, then edits it (name, pets) or deletes it. */
@RunWith(RobolectricTestRunner::class)
class GeofenceEditTest : JobTest() {
    private fun openHome(): Activity = host.openFromTab(R.id.navigation_geofences) {
        it.findViewById<RecyclerView>(R.id.geofence_recycler_view)!!.getChildAt(0).performClick()
    }.also { assertEquals(GeofenceActivity::class.java, it.javaClass) }

    private fun form(activity: Activity): View = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.geofence_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    @Test
    fun renamedGeofenceWithoutBiscuitIsSavedOnTheServer() {
        val details = openHome()
        val name = form(details).touchables.filterIsInstance<EditText>().single()
        assertEquals("Home", name.text.toString())
        val biscuit = host.viewWithText(details, "Biscuit") as CheckBox
        assertTrue(biscuit.isChecked)

        name.setText("Home yard")
        biscuit.performClick()
        form(details).findViewById<View>(R.id.save)!!.performClick()
        host.settle(2000)

        val fence = server.state.row("geofences", "id" to 1)
        assertEquals("Home yard", fence.str("name"))
        assertEquals(0, fence.getAsJsonArray("pets").size())
        assertTrue(details.isFinishing)
    }

    @Test
    fun bothTickedDogsAreSavedWithTheGeofence() {
        // Maple, a second dog with her own collar, is kept in Home as Biscuit is.
        val maple = server.state.insert("pets", server.state.row("pets", "id" to 1).deepCopy().apply { addProperty("name", "Maple") })
        server.state.insert("devices", server.state.row("devices", "id" to 1).deepCopy().apply {
            addProperty("petId", maple.int("id")); addProperty("productId", "0001230005")
        })
        val pets = server.state.row("geofences", "id" to 1).getAsJsonArray("pets")
        pets.add(pets[0].deepCopy().apply { asJsonObject.addProperty("id", maple.int("id")) })

        val details = openHome()
        assertTrue((host.viewWithText(details, "Maple") as CheckBox).isChecked)
        form(details).touchables.filterIsInstance<EditText>().single().setText("Home yard")
        form(details).findViewById<View>(R.id.save)!!.performClick()
        host.settle(2000)

        val saved = server.state.row("geofences", "id" to 1).getAsJsonArray("pets").map { it.asJsonObject.int("id") }
        assertEquals(listOf(1, maple.int("id")), saved.sorted())
    }

    @Test
    fun deletedGeofenceIsGoneFromTheServer() {
        val details = openHome()
        form(details).findViewById<View>(R.id.delete)!!.performClick()
        host.confirmDialog()
        host.settle(2000)

        assertFalse(server.state.rows("geofences").any { it.str("id") == "1" })
        assertTrue(details.isFinishing)
    }
}
