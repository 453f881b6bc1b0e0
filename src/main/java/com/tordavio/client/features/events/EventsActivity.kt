/*
 * Hosts the events screens. start launches the activity from any Context. onCreate inflates the
 * layout, finds the navigation host fragment and wires the toolbar to its NavController, so that
 * titles and the up button follow navigation.
 */
package com.tordavio.client.features.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.tordavio.wagz.R

class EventsActivity : EventsActivityBase() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EventsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set first, because the fragment lookup below searches it. If the
        // fragment is missing or of another type, the cast throws.
        setContentView(R.layout.activity_events)

        val navController = (supportFragmentManager.findFragmentById(R.id.events_nav_host_fragment)
                as NavHostFragment).navController

        // Navigating up from the start destination closes the activity
        val appBarConfiguration = AppBarConfiguration.Builder()
                .setFallbackOnNavigateUpListener {
                    finish()
                    // Returning true reports the up action as handled.
                    true
                }.build()

        toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
