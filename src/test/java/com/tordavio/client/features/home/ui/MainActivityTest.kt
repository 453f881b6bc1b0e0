package com.tordavio.client.features.home.ui

import android.content.DialogInterface
import com.tordavio.client.features.app.ui.MustUpdateActivity
import com.tordavio.client.features.app.ui.ReleaseNotesActivity
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Job 3: the main shell's update check. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : JobTest() {
    /** The store offers a newer release under the given update rule. */
    private fun release(rule: String) = server.state.catalog("appUpdates").first().asJsonObject.apply {
        addProperty("semver", "v9.0.0"); addProperty("publicNotes", "Faster maps."); addProperty("updateRule", rule)
    }

    @Test
    fun mustUpdateReleaseReplacesMainWithTheUpdateScreen() {
        release("must")
        val reached = host.signedIn()
        assertEquals(MustUpdateActivity::class.java, reached.javaClass)
        val texts = host.texts(reached)
        assertTrue(texts.toString(), texts.containsAll(listOf(reached.getString(R.string.should_update_message), reached.getString(R.string.update))))
    }

    @Test
    fun optionalUpdateOffersItsReleaseNotes() {
        release("optional")
        val main = host.signedIn()
        host.settle(1000)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(main.getString(R.string.optional_update_message), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val notes = host.follow(main).last()
        assertEquals(ReleaseNotesActivity::class.java, notes.javaClass)
        assertTrue(host.texts(notes).toString(), "Faster maps." in host.texts(notes))
    }
}
