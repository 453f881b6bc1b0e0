/*
 * Activity view helpers: converts dp to pixels, fetches the content root view, and uses window
 * height to judge whether the soft keyboard is open.
 */
package app.uiutil

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

fun Context.convertDpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
}

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)!!
}

fun Activity.isKeyboardOpen(): Boolean {
    val r = Rect()

    val activityRoot = getRootView()
    val keyboardHeight = convertDpToPx(100f)

    activityRoot.getWindowVisibleDisplayFrame(r)

    // The visible frame shrinks when the keyboard is shown; a gap over 100 dp counts as open, e.g.
    // at density 3 a 900 px gap exceeds 300 px.
    val heightDiff = activityRoot.rootView.height - r.height()

    return heightDiff > keyboardHeight
}
