package utils

import android.content.Context
import android.view.View

/** Lays [view] flat on its screen: no elevation shadow and no over-scroll glow. */
fun setupRecyclerFlat(context: Context?, view: View) {
    view.elevation = 0f
    view.overScrollMode = View.OVER_SCROLL_NEVER
}
