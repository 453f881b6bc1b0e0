package com.tordavio.client.features.device.ui.pairingsetup

import android.bluetooth.BluetoothAdapter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.client.features.device.ui.DeviceActivity
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 35: "Add Tagz" on the Geofences tab starts the Tagz onboarding; its Next goes on to pairing a Tagz. */
@RunWith(RobolectricTestRunner::class)
class TagzOnboardingTest : JobTest() {
    @Test
    fun addTagzLeadsFromGettingStartedToTagzPairing() {
        // The phone's Bluetooth is on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val onboarding = host.openFromTab(R.id.navigation_geofences) { it.findViewById<View>(R.id.secondary_button)!!.performClick() }
        assertEquals(DeviceActivity::class.java, onboarding.javaClass)
        val nav = ((onboarding as FragmentActivity).supportFragmentManager.findFragmentById(R.id.device_nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.tagz_getting_started, nav.currentDestination!!.id)

        onboarding.findViewById<View>(R.id.next_button)!!.performClick()
        host.settle(1500)
        assertEquals(R.id.pairingSetupFragment, nav.currentDestination!!.id)
        assertEquals(DeviceFamily.SHIELD.value, nav.currentBackStackEntry!!.arguments!!.getString("deviceFamily"))
    }
}
