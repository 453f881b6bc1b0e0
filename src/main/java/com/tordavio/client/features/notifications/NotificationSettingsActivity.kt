/*
 * Hosts the notification settings screens inside a navigation host fragment and ties the toolbar's
 * up button to that navigation graph. onCreate must set the content view before getNavController
 * runs, because the host fragment is looked up by its id in the inflated layout. Toolbar clicks go
 * through handleNavigationClick. On the details destination a click acts as back; on other
 * destinations it navigates up, and when there is nowhere to go up to, the fallback listener
 * finishes the activity.
 */
package com.tordavio.client.features.notifications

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
import com.tordavio.wagz.R.id as ViewIds

class NotificationSettingsActivity : NotificationSettingsActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        val navController = getNavController()

        // navigateUp calls this only when it cannot move up, such as on the start destination, so
        // the up button closes the screen instead of doing nothing.
        val appBarConfiguration = AppBarConfiguration.Builder().setFallbackOnNavigateUpListener(object :
                AppBarConfiguration.OnNavigateUpListener {
                override fun onNavigateUp(): Boolean {
                    finish()
                    return true
                }
            }).build()

        toolbar.setupWithNavController(navController, appBarConfiguration)
        // This must come after setupWithNavController, because it replaces the click listener that
        // call installs; in the other order the custom routing would be overwritten.
        toolbar.setNavigationOnClickListener { navigationIcon ->
            handleNavigationClick(navController, this@NotificationSettingsActivity, appBarConfiguration, navigationIcon)
        }
    }

    private fun getNavController(): NavController {
        val fragment = supportFragmentManager.findFragmentById(ViewIds.notifications_nav_host_fragment)
        // The cast throws if no fragment with that id exists or if the fragment is not a
        // NavHostFragment.
        val navHostFragment = fragment as NavHostFragment
        return navHostFragment.navController
    }

    companion object {
        fun start(context: Context) {
            val startIntent = Intent(context, NotificationSettingsActivity::class.java)
            context.startActivity(startIntent)
        }
    }

    private fun handleNavigationClick(navController: NavController, activity: NotificationSettingsActivity, appBarConfiguration: AppBarConfiguration, view: View) {
        val currentDestinationId = navController.currentDestination?.id
        // From details, back pops to whichever screen opened it, rather than to the parent that
        // the graph hierarchy defines.
        if (currentDestinationId != null && currentDestinationId == ViewIds.notificationDetailsFragment) {
            activity.onBackPressed()
        } else {
            NavigationUI.navigateUp(navController, appBarConfiguration)
        }
    }

}
