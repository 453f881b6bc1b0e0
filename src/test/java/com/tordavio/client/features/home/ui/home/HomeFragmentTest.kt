package com.tordavio.client.features.home.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: the pets dashboard. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : JobTest() {
    @Test
    fun dashboardShowsAPetCardPerPetWithoutTheOfflineBanner() {
        val main = host.signedIn()
        host.settle(3000)
        assertEquals(2, main.findViewById<RecyclerView>(R.id.pets_recycler)!!.adapter!!.itemCount)
        assertTrue(host.texts(main).toString(), "Biscuit" in host.texts(main))
        assertFalse(main.findViewById<View>(R.id.offline_mode_container)!!.isShown)
        assertFalse(main.findViewById<View>(R.id.empty_view)!!.isShown)
    }
}
