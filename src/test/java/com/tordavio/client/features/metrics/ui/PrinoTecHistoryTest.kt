package com.tordavio.client.features.metrics.ui

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tordavio.client.features.device.ui.healthBox
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 53: Pepper's visits to the account's HealthBox (device 2), in the weight history and visit history opened from the metrics cards. */
@RunWith(RobolectricTestRunner::class)
class PrinoTecHistoryTest : JobTest() {
    /** Pepper weighed [weight] lb on a visit at 10:00 local time [daysAgo] days ago, leaving [left] oz. */
    private fun visit(id: Int, daysAgo: Long, weight: Double, left: Double) {
        val start = LocalDate.now().minusDays(daysAgo).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant()
        server.state.table("visits").add(JsonObject().apply {
            addProperty("id", id); addProperty("userId", 1); addProperty("deviceId", 2); addProperty("petId", 2)
            addProperty("startTime", start.toString()); addProperty("endTime", start.plusSeconds(95).toString())
            addProperty("petWeight", weight); addProperty("weightDifferential", left)
            addProperty("secondsSincePreviousVisit", 0); addProperty("visitDurationSeconds", 95)
        })
    }

    /** On the metrics screen, taps the detail icon of HealthBox card [position] (weight, then visits); returns the texts shown. */
    private fun details(metrics: Activity, position: Int): List<String> {
        val trends = metrics.findViewById<RecyclerView>(R.id.health_trends_list)!!
        trends.scrollToPosition(position)
        host.settle(500)
        trends.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.icon)!!.performClick()
        // The history screen loads the box's visits itself; it shows them once they are stored.
        repeat(10) { if (host.composeTexts(metrics).size < 3) { host.settle(300); host.frames() } }
        return host.composeTexts(metrics)
    }

    @Test
    fun weightAndVisitHistoriesListPeppersVisits() {
        server.healthBox()
        visit(1, 0, 12.5, 3.5); visit(2, 3, 12.0, 2.0)
        val metrics = host.openFromMain { main ->
            host.settle(3000)
            val cards = main.findViewById<RecyclerView>(R.id.pets_recycler)!!
            cards.scrollToPosition(1)
            host.settle(500)
            (0 until cards.childCount).map(cards::getChildAt).first { it.findViewById<TextView>(R.id.pet_name)?.text == "Pepper" }
                .findViewById<View>(R.id.view_more)!!.performClick()
        }
        val weights = details(metrics, 0)
        assertTrue(weights.toString(), "12.5 lbs" in weights && "12.0 lbs" in weights)

        (metrics as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.settle(1500)
        val visits = details(metrics, 1)
        assertTrue(visits.toString(), "3.5 oz" in visits && "2.0 oz" in visits)
    }
}
