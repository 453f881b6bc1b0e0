/*
 * Hosts the geofence navigation graph and picks its first screen from the launching intent. The
 * companion functions build intents that carry a "screenId" plus screen-specific extras. onCreate
 * inflates the graph, swaps in that start destination when one is given, and hands every intent
 * extra to it as arguments. The toolbar follows the nav controller, and its navigation button
 * either goes back or navigates up depending on the current destination, finishing the activity
 * when up has nowhere left to go.
 */
package com.tordavio.client.features.geofence.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.tordavio.wagz.R

class GeofenceActivity : GeofenceActivityBase() {

    companion object {
        fun startNewGeofence(context: Context) {
            context.startActivity(
                Intent(context, GeofenceActivity::class.java).apply {
                    putExtra("screenId", R.id.geofenceMapFragment)
                    // Mode 1 with an empty geofenceId opens the map for a fence that doesn't exist
                    // yet; the empty id matches the default GeofenceDetailsFragmentArgs uses when
                    // the key is absent.
                    putExtra("mode", 1)
                    putExtra("geofenceId", "")
                }
            )
        }

        fun startGeofenceDetails(context: Context, geofenceId: String) {
            context.startActivity(
                Intent(context, GeofenceActivity::class.java).apply {
                    putExtra("screenId", R.id.geofenceDetailsFragment)
                    putExtra("mode", 2)
                    putExtra("geofenceId", geofenceId)
                }
            )
        }

        /**
         * No mode or geofenceId is sent here; the destination receives only deviceId alongside
         * screenId.
         */
        fun startTagzDetails(context: Context, deviceId: Int) {
            context.startActivity(
                Intent(context, GeofenceActivity::class.java).apply {
                    putExtra("screenId", R.id.tagzDetailsFragment)
                    putExtra("deviceId", deviceId)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_geofence)

        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.geofence_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_geofence)

        // -1 means no screenId was sent, so the start destination declared in nav_geofence stays.
        val destinationId = intent.getIntExtra("screenId", -1)
        if (destinationId != -1) {
            navGraph.setStartDestination(destinationId)
        }

        // The graph is applied only here, so setStartDestination must come first; the intent
        // extras become the start destination's arguments, which is how mode, geofenceId and
        // deviceId reach the fragment.
        navController.setGraph(navGraph, intent.extras)

        // When navigateUp cannot go further, as on the start destination, this listener closes the
        // activity and reports the event as handled.
        val appBarConfiguration = AppBarConfiguration
            .Builder()
            .setFallbackOnNavigateUpListener {
                finish()
                true
            }
            .build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController so it replaces the toolbar listener that call installs;
        // reversing the order would lose the custom back behaviour.
        toolbar.setNavigationOnClickListener {
            onNavigationClick(navController, this, appBarConfiguration, it)
        }
    }

    // These destinations go back instead of navigating up.
    private fun onNavigationClick(navController: NavController, activity: GeofenceActivity, appBarConfiguration: AppBarConfiguration, view: View) {
        if (navController.currentDestination?.id == R.id.geofenceDetailsFragment ||
            navController.currentDestination?.id == R.id.geofenceMapFragment ||
            navController.currentDestination?.id == R.id.shieldCalibrationIntro ||
            navController.currentDestination?.id == R.id.shieldStartCalibrationFragment) {

            activity.onBackPressed()

        } else {
            // At the start destination this falls through to the fallback listener above, which
            // finishes the activity.
            NavigationUI.navigateUp(
                navController,
                appBarConfiguration
            )
        }
    }
}
