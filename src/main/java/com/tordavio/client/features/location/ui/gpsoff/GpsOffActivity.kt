/*
 * Hosts the screen shown when GPS is off, placing a GpsOffFragment in its container and returning
 * on the toolbar's home button.
 */
package com.tordavio.client.features.location.ui.gpsoff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.tordavio.wagz.R

class GpsOffActivity : Hilt_GpsOffActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GpsOffActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_gps_off)

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            val fragment = GpsOffFragment()
            supportFragmentManager.beginTransaction().add(R.id.gps_off_nav_host_fragment, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow enabled by the fragment's toolbar arrives as the home item and acts
            // like back; the event still goes on to super.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
