package com.tordavio.client.features.metrics.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.google.gson.JsonObject
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 51 and 52: a pet's health metrics and rankings, opened from the pet card's metrics button on Home. */
@RunWith(RobolectricTestRunner::class)
class PetMetricsTest : JobTest() {
    /** The collar of pet [petId] uploaded [steps] steps in the hour from [hour] (local time) [daysAgo] days ago. */
    private fun reading(petId: Int, daysAgo: Long, hour: Int, steps: Int) {
        val start = LocalDate.now().minusDays(daysAgo).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()
        server.state.table("metrics").add(JsonObject().apply {
            addProperty("petId", petId); addProperty("deviceId", 1); addProperty("startTime", start.toString())
            addProperty("steps", steps); addProperty("exerciseMinutes", 20); addProperty("sleepMinutes", 30); addProperty("companionMinutes", 45)
            add("temperature", JsonObject().apply { addProperty("high", 24); addProperty("low", 20) })
        })
    }

    /** Home's card of [petName]: its metrics button, tapped as a user would; returns the metrics screen. */
    private fun metricsOf(petName: String): Activity = host.openFromMain { main ->
        host.settle(3000)
        val cards = main.findViewById<RecyclerView>(R.id.pets_recycler)!!
        val card = (0 until cards.childCount).map(cards::getChildAt).first { it.findViewById<TextView>(R.id.pet_name)?.text == petName }
        card.findViewById<View>(R.id.view_more)!!.performClick()
    }

    @Test
    fun todaysStepsAndTheWeeksTrendAreShownForThePet() {
        reading(1, 0, 11, 1500); reading(1, 0, 12, 2500); reading(1, 1, 12, 6000); reading(1, 8, 12, 4000)
        val metrics = metricsOf("Biscuit")
        assertEquals(PetMetricsActivity::class.java, metrics.javaClass)
        // Today's health and happiness comes from today's readings only (2024's seed rows and last week's are not today).
        assertTrue(host.texts(metrics).toString(), "35%" in host.texts(metrics))

        // Steps a day this week (5,000) against the week before (4,000): the steps ring shows +25%.
        val trends = metrics.findViewById<RecyclerView>(R.id.health_trends_list)!!
        trends.scrollToPosition(2)
        host.settle(500)
        val ring = trends.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<PieChart>(R.id.chart)!!
        assertEquals(listOf(25f, 75f), ring.data!!.dataSet.entries.map { it.y })
    }

    @Test
    fun metricsOpenWhereTheDecimalSeparatorIsAComma() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            reading(1, 0, 11, 1500); reading(1, 0, 12, 2500)
            val metrics = metricsOf("Biscuit")
            assertTrue(host.texts(metrics).toString(), "35%" in host.texts(metrics))
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun rankingsComeFromTheServerAndFollowTheChosenBreed() {
        // The app ranks a pet only among five or more: four more adult Labradors of other accounts walked today.
        for (id in 11..14) {
            server.state.table("pets").add(server.state.row("pets", "id" to 1).deepCopy().apply { addProperty("id", id); addProperty("userId", 2) })
            reading(id, 0, 11, 1000 * (id - 10))
        }
        reading(1, 0, 11, 2500)
        val first = metricsOf("Biscuit")
        assertTrue(host.texts(first).toString(), "No rankings yet" !in host.texts(first) && "99th" in host.texts(first))
        // Turned on its side, the screen is built again and still moves to its filters.
        val metrics = host.recreate(first).also { host.settle(2000) }

        metrics.findViewById<View>(R.id.change_filters)!!.performClick()
        host.settle(1000)
        host.viewWithText(metrics, "Labrador Retriever").performClick()
        metrics.findViewById<View>(R.id.apply_button)!!.performClick()
        host.settle(3000)
        val asked = generateSequence { server.server.takeRequest(0, TimeUnit.SECONDS) }.mapNotNull { it.path }.toList()
        assertTrue(asked.toString(), asked.any { it.startsWith("/users/1/pets/1/rankings?breedId=1") })
    }
}
