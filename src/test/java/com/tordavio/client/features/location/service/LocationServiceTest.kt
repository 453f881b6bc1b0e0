package com.tordavio.client.features.location.service

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.tordavio.client.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 21: Main starts the phone's location tracking as it comes to the front; a fix from the GPS reaches the shared location. */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest : JobTest() {
    @Test
    fun mainStartsTrackingAndAGpsFixIsShared() {
        host.signedIn()
        val started = generateSequence { shadowOf(host.app).nextStartedService }
            .first { it.component?.className == LocationService::class.java.name }
        Robolectric.buildService(LocationService::class.java, started).create().startCommand(0, 1)

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.6615; longitude = -70.2553; time = System.currentTimeMillis() }
        shadowOf(host.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        host.settle(300)

        val shared = LocationService.getLocationData().value!!
        assertEquals(43.6615, shared.latitude, 1e-9)
        assertEquals(-70.2553, shared.longitude, 1e-9)
    }
}
