package com.tordavio.client.features.home.ui

import android.content.DialogInterface
import app.rating.SharedPrefsHelper
import com.google.gson.Gson
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Job 4: a collar set up months ago that reports lately: Main asks for a store rating and a product review. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptsTest : JobTest() {
    @Test
    fun workingCollarBringsBothPromptsAndYesOpensTheReviewPage() {
        server.state.row("devices", "id" to 1).addProperty("heartbeat", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
        val main = host.signedIn()
        host.settle(6500) // the prompts come 5 s after Main opens

        val ratings = SharedPrefsHelper(main, Gson())
        // Play's review flow ran to its end (it shows nothing here), so the next store prompt waits 60 days.
        assertNotEquals(0L, ratings.getLastAppRatingPromptDate())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(main.getString(R.string.product_review_desc), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(300)
        assertEquals("https://shop.example/review/", host.browsed())
        assertTrue(ratings.isProductRatingComplete())
    }
}
