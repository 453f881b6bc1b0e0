/*
 * Hosts the Alexa skill screens in one activity. onCreate inflates the layout, takes the
 * NavController from its NavHostFragment, and ties the toolbar to it so the title and up arrow
 * follow the current destination. When there is no earlier destination to go up to, pressing up
 * closes the activity.
 */
package com.tordavio.client.features.alexa.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlexaSkillActivity : HiltAlexaSkillActivityBase() {

    companion object {
        /**
         * The intent has no extras, so the navigation graph always opens at its start destination.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, AlexaSkillActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alexa_skill)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.alexa_skill_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val appBarConfiguration = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                finish()
                // Returning true marks the up event as handled.
                true
            }
            .build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
