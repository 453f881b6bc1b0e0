/*
 * Hosts the account navigation graph in a single activity and wires its toolbar to that graph's
 * NavController. The companion decides what the toolbar's navigation icon does: on the profile
 * screen it behaves like a back press, elsewhere it navigates up. When no up destination remains,
 * the fallback listener closes the activity. start() is the entry point that launches it.
 */
package com.tordavio.client.features.account.ui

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

class AccountActivity : AccountBaseActivity() {

  companion object {
    private fun handleNavigationClick(
      topLevelNavController: NavController,
      activity: AccountActivity,
      appBarConfig: AppBarConfiguration,
      view: View
    ) {
      val currentDestination = topLevelNavController.currentDestination
      // A null current destination falls to the else branch and is treated as navigate-up.
      when (currentDestination?.id) {
        R.id.profileFragment -> {
          // Simulate a back press
          activity.onBackPressed()
        }

        else -> {
          // With no destination left to go up to, this reaches the fallback listener built in
          // onCreate, which calls finish().
          NavigationUI.navigateUp(topLevelNavController, appBarConfig)
        }
      }
    }

    fun start(context: Context) {
      val intent = Intent(context, AccountActivity::class.java)
      // CLEAR_TOP removes any activities above an existing instance of this activity in the task,
      // so that instance comes to the front.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_account)

    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.account_nav_host_fragment) as NavHostFragment
    val navController = navHostFragment.navController

    val appBarConfiguration = AppBarConfiguration.Builder()
      .setFallbackOnNavigateUpListener {
        finish()
        true
      }
      .build()

    toolbar.setupWithNavController(navController, appBarConfiguration)

    // This must come after setupWithNavController, because it replaces the click listener that
    // call installs.
    toolbar.setNavigationOnClickListener { view ->
      handleNavigationClick(navController, this, appBarConfiguration, view)
    }
  }
}
