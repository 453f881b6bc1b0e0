package com.tordavio.client.features.home.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tordavio.client.features.geofence.ui.geofencelist.GeofenceListFragment
import com.tordavio.client.features.home.ui.home.HomeFragment
import com.tordavio.client.features.location.ui.map.GarlaTorMapFragment
import com.tordavio.client.features.more.ui.MoreFragment
import com.tordavio.client.features.walks.ui.list.WalksListFragment
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: the main shell; each of the five bottom tabs opens its screen. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest : JobTest() {
    @Test
    fun eachBottomTabOpensItsScreen() {
        val main = host.signedIn() as FragmentActivity
        assertEquals(MainActivity::class.java, main.javaClass)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)!!
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val tabs = listOf(
            R.id.navigation_locate to GarlaTorMapFragment::class.java,
            R.id.navigation_geofences to GeofenceListFragment::class.java,
            R.id.navigation_walks to WalksListFragment::class.java,
            R.id.navigation_more to MoreFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java,
        )
        for ((tab, screen) in tabs) {
            main.findViewById<android.view.View>(tab)!!.performClick()
            host.settle(300)
            assertEquals(tab, nav.selectedItemId)
            assertEquals(screen, navHost.childFragmentManager.primaryNavigationFragment!!.javaClass)
        }
    }
}
