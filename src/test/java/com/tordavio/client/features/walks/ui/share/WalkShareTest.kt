package com.tordavio.client.features.walks.ui.share

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import com.google.gson.JsonArray
import com.tordavio.client.features.walks.ui.openWalksTab
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 50: the share icon on a walk of the list opens its card, and Share sends it to another app as a JPEG image. */
@RunWith(RobolectricTestRunner::class)
class WalkShareTest : JobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun sharedWalkIsSentAsAnImage() = shareParkRun()

    @Test
    fun aWalkWithoutLocationsIsSharedToo() {
        server.state.row("walks", "id" to 3).add("locations", JsonArray())
        shareParkRun()
    }

    private fun shareParkRun() {
        val main = compose.openWalksTab(host)
        compose.onNode(hasClickAction() and hasParent(hasText("Park run"))).performSemanticsAction(SemanticsActions.OnClick)
        val card = host.follow(main).last()
        host.settle(1000)
        assertEquals("Park run", card.findViewById<TextView>(R.id.title)!!.text.toString())

        card.findViewById<View>(R.id.share_button)!!.performClick()
        host.settle(500)
        val sent = host.shared(card)
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("image/jpeg", sent.type)
        @Suppress("DEPRECATION")
        assertNotNull(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
