package dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * A [Dialog] that runs an action when the user touches outside of its bounds
 * or presses the BACK key.
 */
class OutsideTouchDialog(activity: Activity) : Dialog(activity) {

    /**
     * Read on every outside touch, so an outside touch before setTouchOutsideAction throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var touchOutsideAction: () -> Unit

    /**
     * Determines if the input [event] is out of the bounds of the dialog view.
     */
    private fun isOutside(context: Context, event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        val configuration = ViewConfiguration.get(context)
        val scaledWindowTouchSlop = configuration.scaledWindowTouchSlop
        val decor = window!!.decorView

        // Event coordinates are relative to the decor view, and the slop widens its bounds on
        // every side. With width 400 and slop 16, only x below -16 or above 416 counts as outside.
        return ((x < -scaledWindowTouchSlop || y < -scaledWindowTouchSlop)
            || (x > (decor.width + scaledWindowTouchSlop)
            || y > (decor.height + scaledWindowTouchSlop)))
    }

    /**
     * Sets an action to be taken when BACK key is pressed.
     */
    fun setKeyDismissAction(onDismissAction: (() -> Unit)?) {
        // Replaces any earlier key listener. With a null action every key is still consumed, and
        // BACK only dismisses.
        setOnKeyListener(KeyDismissListener(onDismissAction))
    }

    /**
     * Sets an action to be taken when users taps outside of the dialog's boundaries.
     */
    fun setTouchOutsideAction(onTouchOutsideAction: () -> Unit) {
        touchOutsideAction = onTouchOutsideAction
    }

    /**
     * Runs the touch-outside action and dismisses the dialog when, while it is showing,
     * an [MotionEvent.ACTION_DOWN] lands outside of its bounds. Otherwise the event is
     * passed on and false is returned.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        if (isShowing && event.action == MotionEvent.ACTION_DOWN) {
            if (isOutside(context, event)) {

                // The action and dismissal run only while a decor view exists.
                val root = window?.peekDecorView()
                if (root != null) {
                    touchOutsideAction()
                    dismiss()
                    return true
                }
            }
        }

        // pass touch event to the default handling
        super.dispatchTouchEvent(event)

        return false
    }

    /**
     * Consumes key events; on BACK runs the action and dismisses the dialog.
     */
    class KeyDismissListener(private val action: (() -> Unit)?) : View.OnKeyListener, DialogInterface.OnKeyListener {

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Consumes every key event
            return true
        }

        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Every key returns true, so non-BACK keys never reach the dialog's default key
            // handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                action?.invoke()
                dialog?.dismiss()
            }
            return true
        }
    }
}
