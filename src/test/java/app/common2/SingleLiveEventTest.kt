package app.common2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One-off screen events (errors, saved, deleted): shown once, not again after the screen is rebuilt. */
@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private fun resumedOwner() = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachEventIsDeliveredOnceAndNotReplayedToALaterObserver() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val later = mutableListOf<String>()

        event.value = "saved"
        event.observe(resumedOwner()) { first.add(it) }
        event.observe(resumedOwner()) { later.add(it) }
        event.value = "deleted"

        assertEquals(listOf("saved", "deleted"), first)
        assertEquals(emptyList<String>(), later)
    }
}
