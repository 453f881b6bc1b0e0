package app.pet.card

import android.app.Activity
import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.gson.JsonObject
import com.tordavio.client.features.location.service.LocationService
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.BackendState
import com.tordavio.wagz.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: Biscuit's card on Home shows today's metrics and the status row (battery, network) of her collar; a location not updated for long is marked. */
@RunWith(RobolectricTestRunner::class)
class PetCardTest : JobTest() {
    /** The phone's location is known before Home opens: the card's address needs it. */
    @Before
    fun phoneLocation() {
        LocationService.getLocationData().value = Location("gps").apply { latitude = 43.6615; longitude = -70.2553 }
    }

    @After
    fun noPhoneLocation() {
        LocationService.getLocationData().value = null
    }

    private fun locationMarkedNotUpdated(main: Activity) =
        main.findViewById<ViewGroup>(R.id.pets_recycler)!!.children.any { it.findViewById<View>(R.id.location_not_updated_icon)?.isShown == true }

    @Test
    fun cardShowsTodaysStepsAndCollarStatus() {
        server.state.table("metrics").add(JsonObject().apply {
            addProperty("petId", 1); addProperty("deviceId", 1); addProperty("startTime", BackendState.now().take(19) + "Z"); addProperty("steps", 2345)
            addProperty("exerciseMinutes", 20); addProperty("sleepMinutes", 30); addProperty("companionMinutes", 45)
            add("temperature", JsonObject().apply { addProperty("high", 24); addProperty("low", 20) })
        })
        server.state.row("deviceStatus", "deviceId" to 1).addProperty("lastUpdated", BackendState.now().take(19) + "Z")
        val main = host.signedIn()
        host.settle(3000)
        val texts = host.texts(main)
        assertTrue(texts.toString(), "2345" in texts && "Steps" in texts)
        assertTrue(texts.toString(), "80%  home" in texts)
        assertFalse(locationMarkedNotUpdated(main))
    }

    @Test
    fun collarNotHeardFromSince2024IsMarkedLocationNotUpdated() {
        val main = host.signedIn()
        host.settle(3000)
        assertTrue(locationMarkedNotUpdated(main))
    }
}
