package com.tordavio.client.features.walks.ui.details

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.tordavio.client.features.walks.ui.WalksActivity
import com.tordavio.client.features.walks.ui.openWalksTab
import com.tordavio.client.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 48: a walk tapped in the list opens its map page with its name, distance and duration. */
@RunWith(RobolectricTestRunner::class)
class AltaFenTest : JobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tappedWalkShowsItsDistanceAndDuration() {
        val main = compose.openWalksTab(host)
        compose.onNodeWithText("Park run").performClick()
        val details = host.follow(main).last()
        assertEquals(WalksActivity::class.java, details.javaClass)

        // The list's row reads "0.39 mi  |  40m"; the page shows distance and duration apart.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("0.39 mi").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("40m").assertExists()
    }
}
