package com.tordavio.client.features.walks.ui.update

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.tordavio.client.features.walks.ui.openWalksTab
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 49: Edit on a walk of the list renames it on the server. */
@RunWith(RobolectricTestRunner::class)
class WalkUpdateTest : JobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun editedWalkNameIsSaved() {
        val main = compose.openWalksTab(host)
        compose.onAllNodesWithText("EDIT")[0].performSemanticsAction(SemanticsActions.OnClick)
        val edit = host.follow(main).last()

        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText("Park run")).fetchSemanticsNodes().isNotEmpty() }
        // The walk's own times are valid, so no field shows an error.
        assertEquals(0, compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().size)
        compose.onNode(hasSetTextAction() and hasText("Park run")).performTextReplacement("Sunday run")
        compose.onNodeWithText(edit.getString(R.string.save), ignoreCase = true).performClick()
        host.settle(1500)
        assertEquals("Sunday run", server.state.row("walks", "id" to 3).get("nickname").asString)
    }
}
