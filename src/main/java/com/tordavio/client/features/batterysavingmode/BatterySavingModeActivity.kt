/*
 * Shows a help screen about battery saving mode inside the app theme, finishes when that screen's
 * back action fires, and logs a screen view on each resume.
 */
package com.tordavio.client.features.batterysavingmode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.base.ToolbarActivity
import app.theme.WagzTheme
import com.tordavio.client.features.analytics.model.WagzAnalytics
import help.HelpScreen

class BatterySavingModeActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WagzTheme {
                HelpScreen(onBack = { finish() })
            }
        }
    }

    /**
     * Logging here rather than in onCreate counts a view every time the user returns to this
     * activity.
     */
    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("battery_saving_mode_help")
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BatterySavingModeActivity::class.java))
        }
    }
}
