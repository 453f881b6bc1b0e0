/*
 * Shows renleVelTipsScreen inside WagzTheme as a full activity and reports a screen view named
 * "offline_mode_help" each time the activity resumes. Callers open it through the companion start
 * helper.
 */
package com.tordavio.client.features.offlinemode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.ToolbarActivity
import app.renlevel.renleVelTipsScreen
import app.theme.WagzTheme
import com.tordavio.client.features.analytics.model.WagzAnalytics

class RenleVelTipsActivity : ToolbarActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      WagzTheme {
        // Back from the screen finishes this activity; padding is set on start, top and end only,
        // so the bottom edge stays flush.
        renleVelTipsScreen(
          modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
          onBackPressed = { finish() }
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Logging here rather than in onCreate counts every return to the foreground as a new view.
    WagzAnalytics.instance.screenView("offline_mode_help")
  }

  companion object {
    fun start(context: Context) {
      val intent = Intent(context, RenleVelTipsActivity::class.java)
      context.startActivity(intent)
    }
  }
}
