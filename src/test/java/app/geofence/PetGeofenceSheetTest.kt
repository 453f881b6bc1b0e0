package app.geofence

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 26: a long press on the pet card's geofence button lists the pet's geofences; its button opens the Geofences tab. */
@RunWith(RobolectricTestRunner::class)
class PetGeofenceSheetTest : JobTest() {
    private fun dialogTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { dialogTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sheetNamesBiscuitsActiveGeofenceAndOpensTheTab() {
        val main = host.signedIn()
        host.settle(3000)
        val card = main.findViewById<RecyclerView>(R.id.pets_recycler)!!.getChildAt(0)
        card.findViewById<View>(R.id.btn_geofence)!!.performLongClick()
        host.settle(2000)
        val texts = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { dialogTexts(it.window!!.decorView) }
        assertTrue(texts.toString(), "Biscuit: active geofences (1)" in texts && "Home" in texts)

        host.viewWithText(main, "View Biscuit's geofences").performClick()
        host.settle(1000)
        assertEquals(R.id.navigation_geofences, main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId)
    }
}
