package com.tordavio.client.features.location.ui.history

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.TileOverlay
import com.google.gson.JsonObject
import com.google.maps.android.heatmaps.HeatmapTileProvider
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
            addProperty("locationAccuracy", 3); addProperty("source", "gps"); addProperty("activity", "still")
            addProperty("posted", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").format(posted))
        })
    }

    /** The history screen, opened from the Locate sheet's history button. */
    private fun history(): Fragment {
        val history = host.openFromMain { main ->
            host.settle(3000)
            host.openTab(main, R.id.navigation_locate)
            main.findViewById<View>(R.id.location_history_layout)!!.performClick()
        }
        assertEquals(PetLocateHistoryActivity::class.java, history.javaClass)
        return (history as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.locate_pet_history_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun todaysPointsAndHeatmapAreOnTheMap() {
        val park = LatLng(43.6611, -70.2660)
        val beach = LatLng(43.6640, -70.2480)
        reported(park, 1)
        reported(beach, 2)
        val screen = history()
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        val points = map!!.items.filterIsInstance<Marker>().map { it.position }
        assertTrue(points.toString(), park in points && beach in points)

        // The legend's "GPS point" box hides the GPS points, and ticking it again brings them back.
        val activity = screen.requireActivity()
        fun toggleGpsPoints() {
            activity.findViewById<View>(R.id.btn_toggle_help_legend)!!.performClick()
            host.control(activity, activity.getString(R.string.gps_point)).performClick()
            host.viewWithText(activity, activity.getString(R.string.ok)).performClick()
            host.settle(1500)
        }
        toggleGpsPoints()
        assertTrue(map!!.items.filterIsInstance<Marker>().isEmpty())
        toggleGpsPoints()
        assertTrue(map!!.items.filterIsInstance<Marker>().map { it.position }.containsAll(points))

        host.control(activity, "Heatmap").performClick()
        host.settle(1500)
        assertEquals(1, map!!.items.filterIsInstance<TileOverlay>().size)

        // "7 days": yesterday's harbour joins today's places.
        val harbour = LatLng(43.6500, -70.2500)
        reported(harbour, -20)
        screen.requireView().findViewById<View>(R.id.interval_days_7)!!.performClick()
        host.settle(1500)
        val heat = map!!.items.filterIsInstance<TileOverlay>().single().tileProvider as HeatmapTileProvider
        assertEquals(setOf(park, beach, harbour), heat.data.map { it.point }.toSet())
    }

    @Test
    fun theLeftArrowGoesBackToYesterday() {
        val view = history().requireView()
        listOf(R.id.next, R.id.prev).map { view.findViewById<View>(it)!! }.single { it.rotation == 180f }.performClick()
        host.settle(1500)
        assertEquals(view.context.getString(R.string.locate_pet_history_yesterday), view.findViewById<TextView>(R.id.date)!!.text.toString())
    }

    @Test
    fun todayChosenInTheDatePickerIsToday() {
        val screen = history()
        val view = screen.requireView()
        view.findViewById<View>(R.id.date)!!.performClick()
        host.settle(500)
        val picker = screen.childFragmentManager.findFragmentByTag("MaterialDatePicker") as DialogFragment
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        host.settle(1500)
        assertEquals(view.context.getString(R.string.locate_pet_history_today), view.findViewById<TextView>(R.id.date)!!.text.toString())
    }
}
