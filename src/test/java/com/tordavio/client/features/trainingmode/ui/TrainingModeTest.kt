package com.tordavio.client.features.trainingmode.ui

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.tordavio.client.features.trainingmode.ui.phase2.TrainingModePhaseTwoTourFragment
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resource.Resource

/** Job 54: from More, training mode walks from its intro through pet, session and geofence to the phase's steps. */
@RunWith(RobolectricTestRunner::class)
class TrainingModeTest : JobTest() {

    private fun screen(activity: Activity): Fragment? = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.training_mode_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** Taps the list row that shows [text]. */
    private fun tapRow(activity: Activity, text: String) {
        host.frames()
        var row: View = host.viewWithText(activity, text)
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        host.settle(800)
    }

    /** Taps the session that the dialog's [title] names: the row that holds the title. */
    private fun tapSession(activity: Activity, title: String) {
        (host.viewWithText(activity, title).parent as View).performClick()
        host.settle(1500)
    }

    @Test
    fun aPhaseStartsForTheChosenPetAndGeofence() {
        // Both pets wear collars, named by product ids that carry the collar family as the app reads them.
        val biscuits = server.state.row("devices", "id" to 1).apply { addProperty("productId", "0001230001") }
        server.state.insert("devices", biscuits.deepCopy().apply {
            addProperty("productId", "0001230003"); addProperty("petId", 2); addProperty("mac", "AA:BB:CC:00:00:03")
        })
        val training = host.openFromMain { main ->
            host.openTab(main, R.id.navigation_more)
            host.composeClick(main, main.getString(R.string.training_mode_name))
        }

        // The user starts once the collars have come from the server (the cached list shows first).
        val model = ViewModelProvider(training as ComponentActivity)[TrainingModeViewModel::class.java]
        repeat(50) { if (model.devicesStateFlow.value !is Resource.DataResourceSuccess) host.settle(100) }
        training.findViewById<View>(R.id.lets_start)!!.performClick()
        host.settle(800)
        assertTrue(screen(training).toString(), screen(training) is TrainingModeSelectPetFragment)
        tapRow(training, "Biscuit")
        host.frames()
        tapSession(training, training.getString(R.string.training_mode_select_session_phase_2_title))
        assertTrue(screen(training).toString(), screen(training) is TrainingModeSelectGeofenceFragment)
        tapRow(training, "Home")
        host.frames()

        assertTrue(screen(training).toString(), screen(training) is TrainingModePhaseTwoTourFragment)
        assertTrue(host.texts(training).toString(), training.getString(R.string.training_mode_select_session_phase_2_desc) in host.texts(training))

        // On the map step, the phone is turned: the screen is built again with the map.
        training.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 2
        host.settle(800)
        val turned = host.recreate(training).also { host.settle(1500) }
        val top = (turned as FragmentActivity).supportFragmentManager.findFragmentById(R.id.training_mode_nav_host_fragment)!!
            .childFragmentManager.findFragmentById(R.id.top_fragment_container)
        assertTrue(top.toString(), top is PetLocateFragment)
    }
}
