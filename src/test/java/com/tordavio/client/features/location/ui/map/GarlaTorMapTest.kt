package com.tordavio.client.features.location.ui.map

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 18: the Locate tab puts the current pet on the map at its last location and names it in the bottom sheet. */
@RunWith(RobolectricTestRunner::class)
class GarlaTorMapTest : JobTest() {
    @Test
    fun locateTabShowsThePetAtItsLastLocation() {
        // The marker shows once the pet's photo has loaded.
        petPhoto(1)
        val main = host.signedIn()
        host.settle(3000)
        val locate = host.openTab(main, R.id.navigation_locate)

        var map: GoogleMap? = null
        (locate.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        val marker = map!!.items.filterIsInstance<Marker>().single()
        assertEquals(43.6601, marker.position.latitude, 1e-6)
        assertEquals(-70.254, marker.position.longitude, 1e-6)
        assertTrue(host.texts(main).toString(), "Biscuit" in host.texts(main))
    }

    @Test
    fun leavingTheTabWhileARefreshIsPendingDoesNotCrash() {
        val main = host.signedIn()
        host.settle(3000)
        host.openTab(main, R.id.navigation_locate)
        main.findViewById<View>(R.id.refresh_button)!!.performClick()
        host.openTab(main, R.id.navigation_home)
        // The refresh gives up after two minutes; by then the tab's sheet is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
    }

    @Test
    fun comingBackToTheMapPollsAgain() {
        val main = host.signedIn()
        host.settle(3000)
        host.openTab(main, R.id.navigation_locate)
        val model = ViewModelProvider(main as ComponentActivity)[GarlaTorMapViewModel::class.java]
        // The 45-second poll runs on the view model's timer, which leaving the app cancels.
        val timer = GarlaTorMapViewModel::class.java.getDeclaredField("timer").apply { isAccessible = true }
        val polling = timer.get(model)
        host.background(main)
        host.settle()
        assertNotSame(polling, timer.get(model))
    }
}
