package com.tordavio.client.features.analytics.worker

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tordavio.client.App
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.str
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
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
    /** WorkManager's part when the 15-minute period comes round: the app's Hilt factory builds the worker, which runs. */
    private fun runWorker(type: Class<out CoroutineWorker>): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val factory = (host.app as App).workerFactory
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        val worker = factory.createWorker(host.app, type.name, params) as CoroutineWorker
        return runBlocking { worker.doWork() }
    }

    @Test
    fun loggedActionsAreUploadedInABatchAndCleared() {
        host.signedIn()
        WagzAnalytics.instance.actionEvent("light_on", "deviceId" to "1", "petId" to "1")
        host.settle(500)

        assertEquals(ListenableWorker.Result.success(), runWorker(EventAnalyticsWorker::class.java))
        val batches = server.state.table("analytics").filter { it.str("kind") == "events/batch" }
        assertTrue(batches.toString(), batches.any { "light_on" in it.get("payload").toString() })
        assertTrue(runBlocking { AppDatabase.instance.eventAnalyticsDao().observeAll().first() }.isEmpty())
    }
}
