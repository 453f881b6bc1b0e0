/*
 * Adjusts the host activity's window, covering status bar color, icon contrast and drawing behind
 * the system bars.
 */
package ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.tordavio.wagz.R

fun Activity.setLightStatusBar(isLight: Boolean) {
  val window = window
  val decor = window.decorView

  val controller = WindowInsetsControllerCompat(window, decor)
  // Light status bars get dark icons, matching the white background chosen below.
  controller.isAppearanceLightStatusBars = isLight

  val color = if (isLight) Color.WHITE else ContextCompat.getColor(this, R.color.primary)

  window.statusBarColor = color
}

fun Activity.setStatusBarColor2(@ColorRes color: Int) {
  // Without this flag, the window ignores statusBarColor.
  window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
  window.statusBarColor = ContextCompat.getColor(this, color)
}

fun Activity.makeEdgeToEdge() {
  val window = window
  val decor = window.decorView

  // From API 30, content draws behind the bars under a translucent status bar. Older versions
  // instead hide the status bar with the fullscreen flag.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    window.setDecorFitsSystemWindows(false)
    window.statusBarColor = ContextCompat.getColor(this, R.color.translucent)
    val controller = WindowInsetsControllerCompat(window, decor)
    controller.isAppearanceLightNavigationBars = true
  } else {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
  }
}
