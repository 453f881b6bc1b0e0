package com.tordavio.client.features.analytics.worker

import androidx.work.ListenableWorker
import com.tordavio.client.App
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.start.JobTest
import com.tordavio.client.start.runWorker
import com.tordavio.stubs.server.str
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 65: the user's actions are kept on the phone and the periodic worker uploads them in a batch. */
@RunWith(RobolectricTestRunner::class)
class EventAnalyticsWorkerTest : JobTest() {
    @Test
    fun loggedActionsAreUploadedInABatchAndCleared() {
        host.signedIn()
        WagzAnalytics.instance.actionEvent("light_on", "deviceId" to "1", "petId" to "1")
        host.settle(500)

        assertEquals(ListenableWorker.Result.success(), runWorker(host.app as App, EventAnalyticsWorker::class.java))
        val batches = server.state.table("analytics").filter { it.str("kind") == "events/batch" }
        assertTrue(batches.toString(), batches.any { "light_on" in it.get("payload").toString() })
        assertTrue(runBlocking { AppDatabase.instance.eventAnalyticsDao().observeAll().first() }.isEmpty())
    }
}
