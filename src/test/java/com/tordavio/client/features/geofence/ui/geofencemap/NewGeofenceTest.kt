package com.tordavio.client.features.geofence.ui.geofencemap

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.tordavio.client.features.geofence.ui.GeofenceActivity
import com.tordavio.client.features.geofence.ui.addeditgeofence.GeofenceDetailsFragment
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

/** Job 24: from the Geofences tab the user draws a new geofence on the map, names it, gives it to Biscuit and saves it. */
@RunWith(RobolectricTestRunner::class)
class NewGeofenceTest : JobTest() {
    private fun screen(activity: Activity): Fragment =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.geofence_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun mapOf(screen: Fragment): GoogleMap {
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment).getMapAsync { map = it }
        return map!!
    }

    private fun touch(view: View, action: Int, x: Int, y: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x.toFloat(), y.toFloat(), 0))
    }

    @Test
    fun drawnGeofenceIsSavedForThePet() {
        val geofences = host.openFromTab(R.id.navigation_geofences) { it.findViewById<View>(R.id.primary_button)!!.performClick() }
        assertEquals(GeofenceActivity::class.java, geofences.javaClass)
        val drawing = screen(geofences)
        val map = mapOf(drawing)
        // Location is allowed: a tap on its tint tells of no missing location.
        drawing.requireView().findViewById<View>(R.id.btn_toggle_geofences)!!.performClick()
        host.settle(300)
        assertFalse(host.texts(geofences).toString(), geofences.getString(R.string.null_location) in host.texts(geofences))

        // Three taps on the map, then a tap on the first point closes the outline.
        val corners = listOf(LatLng(43.6601, -70.2550), LatLng(43.6605, -70.2540), LatLng(43.6597, -70.2538))
        corners.forEach { map.onMapClickListener.onMapClick(it); host.settle(100) }
        val first = map.projection.toScreenLocation(corners[0])
        val touchLayer = drawing.requireView().findViewById<View>(R.id.map_touch_layer)!!
        touch(touchLayer, MotionEvent.ACTION_DOWN, first.x, first.y)
        touch(touchLayer, MotionEvent.ACTION_UP, first.x, first.y)
        host.settle(300)
        // The closed outline is drawn as a polygon, beside the account's other geofence (Home).
        assertTrue(map.items.filterIsInstance<Polygon>().any { it.points == corners })

        drawing.requireView().findViewById<View>(R.id.btn_continue)!!.performClick()
        host.settle(1500)
        val details = screen(geofences)
        assertEquals(GeofenceDetailsFragment::class.java, details.javaClass)
        val form = details.requireView()
        // The first choice is the safe zone; the name field is the form's one text field.
        form.findViewById<RadioGroup>(R.id.permission_group)!!.getChildAt(0).performClick()
        form.touchables.filterIsInstance<EditText>().single().setText("Park")
        host.viewWithText(geofences, "Biscuit").performClick()
        form.findViewById<View>(R.id.save)!!.performClick()
        host.settle(2000)

        val saved = server.state.rows("geofences", "name" to "Park").single()
        assertEquals(3, saved.getAsJsonArray("area").size())
        assertEquals(1, saved.getAsJsonArray("pets").single().asJsonObject.int("id"))
        assertEquals("allowed", saved.str("type"))
    }
}
