package com.tordavio.client.features.home.ui.home

import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordavio.client.features.offlinemode.RenleVelTipsActivity
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 13: the pets dashboard. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : JobTest() {
    @Test
    fun dashboardShowsAPetCardPerPetAndTheOfflineBannerOnlyOffline() {
        val main = host.signedIn()
        host.settle(3000)
        assertEquals(2, main.findViewById<RecyclerView>(R.id.pets_recycler)!!.adapter!!.itemCount)
        assertTrue(host.texts(main).toString(), "Biscuit" in host.texts(main))
        assertFalse(main.findViewById<View>(R.id.offline_mode_container)!!.isShown)
        assertFalse(main.findViewById<View>(R.id.empty_view)!!.isShown)
        // Notifications are allowed: no toast says they were denied.
        assertFalse(ShadowToast.showedToast(main.getString(R.string.permission_denied_text)))

        // The phone loses its network: the banner offers the offline tips, and a tap on it opens them.
        val connectivity = main.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        host.settle(300)
        assertTrue(host.texts(main).toString(), main.getString(R.string.Connecting_to_the_internet_help_tips) in host.texts(main))
        main.findViewById<View>(R.id.offline_mode_container)!!.performClick()
        assertEquals(RenleVelTipsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
