/*
 * View helpers for animating a collapse, showing the soft keyboard once the window can accept it,
 * and rendering a view into a bitmap. The keyboard path works in stages:
 * requestFocusAndShowKeyboard waits for window focus if needed, showTheKeyboardNow checks that the
 * view is still focused, and showKeyboardNow asks the InputMethodManager. The bitmap helper
 * measures and lays out the view itself, so it also works for views that are not attached.
 */
package ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager

fun View.collapseAnimated(parentView: View, duration: Long = 250) {
  // Needs a prior measure pass; an unmeasured view collapses from 0.
  val initialHeight = measuredHeight
  val animation: Animation = object : Animation() {
    // The animation runs on parentView but changes this view's height. At 0.25 of a 200 px view,
    // the height is 150.
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
      if (interpolatedTime == 1f) {
        visibility = View.GONE
        // Restores the full height after hiding, so the view reappears at its original size when
        // made visible.
        layoutParams.height = initialHeight
        requestLayout()
      } else {
        layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
        requestLayout()
      }
    }

    override fun willChangeBounds() = true
  }
  animation.duration = duration
  parentView.startAnimation(animation)
}

fun View.requestFocusAndShowKeyboard() {
  requestFocus()
  if (hasWindowFocus()) {
    showTheKeyboardNow()
  } else {
    viewTreeObserver.addOnWindowFocusChangeListener(
      object : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
          if (hasFocus) {
            this@requestFocusAndShowKeyboard.showTheKeyboardNow()
            // Removing the listener after the first focus gain keeps the keyboard from reopening
            // on later focus changes.
            viewTreeObserver.removeOnWindowFocusChangeListener(this)
          }
        }
      }
    )
  }
}

private fun View.showTheKeyboardNow() {
  if (isFocused) {
    // Posting defers the request to the view's message queue, and the isFocused check skips it
    // once focus has moved.
    post { showKeyboardNow(this) }
  }
}

private fun showKeyboardNow(view: View) {
  val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.viewToBitmap(): Bitmap {
  // A spec of 0 with mode 0 is UNSPECIFIED, so the view measures at its preferred size.
  val spec = View.MeasureSpec.makeMeasureSpec(0, 0)
  measure(spec, spec)
  val w = measuredWidth
  val h = measuredHeight
  // Layout must run before draw, or the children have no positions.
  layout(0, 0, w, h)
  // createBitmap throws if either measured size is 0.
  val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
  bitmap.eraseColor(Color.TRANSPARENT)
  draw(Canvas(bitmap))
  return bitmap
}
