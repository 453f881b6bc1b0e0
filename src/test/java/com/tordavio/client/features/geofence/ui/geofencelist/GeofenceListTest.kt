package com.tordavio.client.features.geofence.ui.geofencelist

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.bool
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: the Geofences tab lists the account's geofences; the row's switch turns one off on the server. */
@RunWith(RobolectricTestRunner::class)
class GeofenceListTest : JobTest() {
    @Test
    fun geofencesTabListsHomeAndItsSwitchTurnsItOff() {
        val main = host.signedIn()
        val list = host.openTab(main, R.id.navigation_geofences)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.geofence_recycler_view)!!
        host.settle(1000)
        assertTrue(host.texts(main).toString(), "Home" in host.texts(main))
        val row = rows.getChildAt(0)
        assertTrue(row.height > 0)

        // The row's switch, found by its word.
        val active = ArrayList<View>().also { row.findViewsWithText(it, "Active", View.FIND_VIEWS_WITH_TEXT) }.single { it is CompoundButton }
        active.performClick()
        host.settle(1500)
        assertFalse(server.state.row("geofences", "id" to 1).bool("active"))
    }
}
