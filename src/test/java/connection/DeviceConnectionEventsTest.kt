package connection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Walk events reach pet cards bound later, until the home screen clears that device's walks. */
@RunWith(RobolectricTestRunner::class)
class DeviceConnectionEventsTest {

    private fun resumedOwner() = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private fun startedWalkSeenByANewCard(): Int? {
        var seen: Int? = null
        DeviceConnectionEvents.walkStarted().observe(resumedOwner()) { seen = it }
        return seen
    }

    @Test
    fun clearingWalkEventsDropsOnlyThatDevicesWalk() {
        DeviceConnectionEvents.startNewWalk(7)
        assertEquals(7, startedWalkSeenByANewCard())

        DeviceConnectionEvents.clearWalkEvents(3)
        assertEquals(7, startedWalkSeenByANewCard())

        DeviceConnectionEvents.clearWalkEvents(7)
        assertEquals(null, startedWalkSeenByANewCard())
    }
}
