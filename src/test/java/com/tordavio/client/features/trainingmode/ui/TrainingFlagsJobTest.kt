package com.tordavio.client.features.trainingmode.ui

import com.tordavio.client.start.JobTest
import android.content.Intent
import android.view.View
import androidx.navigation.Navigation
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 55: from a training step, the user opens the flags offer and its button opens the store page. */
@RunWith(RobolectricTestRunner::class)
class TrainingFlagsJobTest : JobTest() {

    @Test
    fun buyFlagsOpensTheStorePage() {
        val main = host.signedIn()
        TrainingModeActivity.start(main)
        val training = host.follow(main).last()
        // What the phase 3 and 4 steps' "buy flags" link does.
        Navigation.findNavController(training, R.id.training_mode_nav_host_fragment).navigate(R.id.openTrainingModePurchaseFlagsFragment)
        host.settle(800)

        training.findViewById<View>(R.id.buy_flags)!!.performClick()

        val opened = shadowOf(host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://store.example/products/training-flagz", opened.dataString)
    }
}
