/*
 * Shows the intro app tour as a Compose screen whose exit path leads to MainActivity. The screen's
 * closing lambda sends a back press through the dispatcher, and the callback registered after
 * setContent catches that back press and the system back alike.
 */
package com.tordavio.client.features.intro.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.tordavio.client.features.home.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.theme.WagzTheme
import app.intro.tour.IntroAppTourScreen

@AndroidEntryPoint
class IntroAppTourActivity : Hilt_IntroAppTourActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntroAppTourActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WagzTheme {
                IntroAppTourScreen(
                    scope = lifecycleScope,
                    context = this
                ) {
                    // Routing through the dispatcher means the callback registered below decides
                    // what leaving the tour does.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // While enabled, this callback replaces default back handling, so nothing here finishes
        // the activity; only MainActivity.launch runs.
        onBackPressedDispatcher.addCallback(this) {
            MainActivity.launch(this@IntroAppTourActivity)
        }
    }
}
