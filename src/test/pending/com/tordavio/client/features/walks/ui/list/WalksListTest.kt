package com.tordavio.client.features.walks.ui.list

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.tordavio.client.features.walks.ui.openWalksTab
import com.tordavio.client.start.JobTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 47: the Walks tab lists the account's walks, filters them by pet, and deletes one once its undo has passed. */
@RunWith(RobolectricTestRunner::class)
class WalksListTest : JobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun walksOfThePickedPetShowAndADeletedOneLeavesTheServer() {
        compose.openWalksTab(host)
        for (walk in listOf("Morning", "Evening loop")) compose.onNodeWithText(walk).assertExists()

        compose.onNodeWithText("Biscuit").performClick()
        compose.onNodeWithText("Pepper").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Park run").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Garden stroll").assertExists()

        compose.onAllNodesWithText("DELETE")[0].performSemanticsAction(SemanticsActions.OnClick)
        // The undo offer times out.
        compose.mainClock.advanceTimeBy(10_000)
        host.settle(1500)
        assertEquals(emptyList<Any>(), server.state.rows("walks", "id" to 4))
        assertEquals(3, server.state.table("walks").size)
    }
}
