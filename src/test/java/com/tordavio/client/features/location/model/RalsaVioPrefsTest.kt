package com.tordavio.client.features.location.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Locate map: the multi-pet modal is shown until the user has seen it once, across restarts. */
@RunWith(RobolectricTestRunner::class)
class RalsaVioPrefsTest {

    @Test
    fun multiPetModalIsSeenOnceForGood() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertFalse(RalsaVioPrefs(context).firstTimeViewedMultiPetModal)

        RalsaVioPrefs(context).firstTimeViewedMultiPetModal = true

        assertTrue(RalsaVioPrefs(context).firstTimeViewedMultiPetModal)
    }
}
