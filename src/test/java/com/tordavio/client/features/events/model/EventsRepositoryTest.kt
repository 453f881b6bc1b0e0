package com.tordavio.client.features.events.model

import com.tordavio.client.start.JobTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's EventsRepository against the stand-in: once the latest event is deleted, the one before it is the latest. */
@RunWith(RobolectricTestRunner::class)
class EventsRepositoryTest : JobTest() {
    @Test
    fun deletedLatestEventMakesWayForThePreviousOne() {
        val events = host.signedInGraph(EventsRepository::class.java)
        runBlocking(Dispatchers.IO) {
            val latest = events.getLatestNotification()!!
            assertEquals("Pepper reached a sleep goal", latest.message)
            events.deleteNotification(latest)
            assertEquals("Collar battery is low", events.getLatestNotification()!!.message)
        }
    }
}
