package com.tordavio.client.features.events

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 56: the event feed opened from Home's toolbar: the last two weeks' events, one pet's only, one deleted. */
@RunWith(RobolectricTestRunner::class)
class EventsTest : JobTest() {
    private fun event(id: Int, petId: Int, message: String, hoursAgo: Long) = server.state.table("events").add(JsonObject().apply {
        addProperty("id", id); addProperty("userId", 1); addProperty("petId", petId); addProperty("icon", "geofence")
        addProperty("message", message); addProperty("time", Instant.now().minus(hoursAgo, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString())
    })

    private fun messages(feed: Activity): List<String> {
        host.frames()
        val list = feed.findViewById<RecyclerView>(R.id.notifications_recycler)!!
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message)!!.text.toString() }
    }

    @Test
    fun feedListsRecentEventsFiltersByPetAndDeletesOne() {
        event(11, 1, "Biscuit left Home", 3)
        event(12, 2, "Pepper slept well", 2)
        event(13, 1, "Biscuit returned Home", 1)
        val main = host.signedIn()
        host.settle(2000)
        // On a slow network the collars' refresh hides the progress bar before the events answer: the list still lays out its rows.
        val answers = server.server.dispatcher
        server.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answers.dispatch(request).apply {
                if ("/devices?status=" in request.path!!) setBodyDelay(1, TimeUnit.SECONDS)
                if ("/events?" in request.path!!) setBodyDelay(2500, TimeUnit.MILLISECONDS)
            }
        }
        shadowOf(main).clickMenuItem(R.id.menu_item_notifications)
        val feed = host.follow(main).last().also { host.settle(2000) }
        assertEquals(EventsActivity::class.java, feed.javaClass)
        repeat(20) { if (messages(feed).isEmpty()) host.settle(250) }
        // Newest first; the seed's events from 2024 are past the feed's two weeks.
        assertEquals(listOf("Biscuit returned Home", "Pepper slept well", "Biscuit left Home"), messages(feed))
        server.server.dispatcher = answers

        val pets = feed.findViewById<Spinner>(R.id.pets_spinner)!!
        host.frames()
        pets.setSelection((0 until pets.count).first { (pets.getItemAtPosition(it) as Pair<*, *>).second == "Biscuit" }, false)
        host.settle(1500)
        assertEquals(listOf("Biscuit returned Home", "Biscuit left Home"), messages(feed))

        val list = feed.findViewById<RecyclerView>(R.id.notifications_recycler)!!
        host.frames()
        list.getChildAt(0).findViewById<View>(R.id.delete_notification)!!.performClick()
        // The event goes once its undo snackbar has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        host.settle(1500)
        assertTrue(server.state.rows("events", "id" to 13).isEmpty())
        assertEquals(listOf("Biscuit left Home"), messages(feed))
    }
}
