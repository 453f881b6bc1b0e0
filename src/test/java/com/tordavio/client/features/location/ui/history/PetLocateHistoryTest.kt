package com.tordavio.client.features.location.ui.history

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.TileOverlay
import com.google.gson.JsonObject
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 19: the Locate sheet's history button shows where Biscuit was today, point by point, and as a heatmap. */
@RunWith(RobolectricTestRunner::class)
class PetLocateHistoryTest : JobTest() {
    /** Biscuit's collar reported from [at], [hours] after today's local midnight. */
    private fun reported(at: LatLng, hours: Long) {
        val posted = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).plusHours(hours).withZoneSameInstant(ZoneOffset.UTC)
        server.state.table("locations").add(JsonObject().apply {
            addProperty("deviceId", 1); addProperty("petId", 1); addProperty("lat", at.latitude); addProperty("lng", at.longitude)
            addProperty("locationAccuracy", 8); addProperty("source", "gps"); addProperty("activity", "still")
            addProperty("posted", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(posted))
        })
    }

    @Test
    fun todaysPointsAndHeatmapAreOnTheMap() {
        val park = LatLng(43.6611, -70.2660)
        val beach = LatLng(43.6640, -70.2480)
        reported(park, 1)
        reported(beach, 2)
        val history = host.openFromMain { main ->
            host.settle(3000)
            host.openTab(main, R.id.navigation_locate)
            main.findViewById<View>(R.id.location_history_layout)!!.performClick()
        }
        assertEquals(PetLocateHistoryActivity::class.java, history.javaClass)

        val screen: Fragment = (history as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.locate_pet_history_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        val points = map!!.items.filterIsInstance<Marker>().map { it.position }
        assertTrue(points.toString(), park in points && beach in points)

        screen.requireView().findViewById<View>(R.id.btn_heatmap)!!.performClick()
        host.settle(1500)
        assertEquals(1, map!!.items.filterIsInstance<TileOverlay>().size)
    }
}
