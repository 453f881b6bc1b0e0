package com.tordavio.client.features.intro.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: after a pet is given its collar, the app tour shows the dashboard first; closing it goes home. */
@RunWith(RobolectricTestRunner::class)
class IntroAppTourTest : JobTest() {

    @Test
    fun theTourOpensOnTheDashboardAndClosesToHome() {
        val main = host.signedIn()
        IntroAppTourActivity.start(main)
        val tour = host.follow(main).last()
        host.frames()
        assertTrue(host.composeTexts(tour).toString(), tour.getString(R.string.the_wagz_dashboard) in host.composeTexts(tour))

        // The close icon: the one thing to tap that is an icon (the page dots are plain boxes).
        host.composeNodes(tour).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ContentDescription) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(MainActivity::class.java, host.follow(tour).last().javaClass)
    }
}
