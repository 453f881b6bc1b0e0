package com.tordavio.client

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.tordavio.client.database.AppDatabase
import com.tordavio.client.start.JobTest
import com.tordavio.stubs.server.BackendState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import socket.WebSocketProvider

/** Job 1: once a signed-in user brings the app to the foreground, App opens the pet socket and stores what it pushes. */
@RunWith(RobolectricTestRunner::class)
class AppSocketTest : JobTest() {
    @Test
    fun returningToTheAppOpensTheSocketAndStoresPushedPetLocations() {
        host.signedIn()
        // Android moves the process to the background and back (Robolectric never pauses the activities below the top one).
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val end = System.currentTimeMillis() + 5000
        while (!WebSocketProvider.instance.isOpen() && System.currentTimeMillis() < end) host.settle(100)
        assertTrue(WebSocketProvider.instance.isOpen())

        server.publish(1, "petLocations", listOf(mapOf("petId" to 2, "deviceId" to 1, "lat" to 43.7, "lng" to -70.3,
            "locationAccuracy" to 5, "activity" to "still", "source" to "gps", "posted" to BackendState.now())))
        host.settle(1500)
        val stored = runBlocking { AppDatabase.instance.ralsaVioDao().observeByPetId(2).first() }
        assertEquals(listOf(43.7), stored.map { it.lat })
    }
}
