package app.pet.card

import com.google.gson.JsonObject
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.BackendState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: Biscuit's card on Home shows today's metrics and the status row (battery, network) of her collar. */
@RunWith(RobolectricTestRunner::class)
class PetCardTest : JobTest() {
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
    }
}
