/*
 * Shows alert dialogs for an Activity in two forms. One is a delete confirmation styled through
 * MaterialAlertDialogBuilder. The other is a general dialog with a required positive button and an
 * optional negative button, neutral button, icon and title. showMessageDialog resolves string
 * resources and passes the text to showDialog, which builds the dialog through buildAlertDialog
 * and shows it. Every button goes to a small handler that runs the caller's optional Runnable and
 * then dismisses the dialog, so a null listener just closes it.
 */
package app.common2

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tordavio.wagz.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogHelper {
    /**
     * The positive button always carries the delete label. The negative button falls back to the
     * cancel label when negativeButton is null.
     */
    fun showDeleteDialog(activity: Activity, @StringRes message: Int, listener: Runnable?,
                         title: Int? = null,
                         @StringRes negativeButton: Int? = null, cancelListener: Runnable? = null
    ) {
        MaterialAlertDialogBuilder(activity, R.style.Wagz_AlertDialog_Delete)
            .setMessage(message)
            .setPositiveButton(R.string.delete) { dialog, which ->
                runDeleteConfirm(listener, dialog, which)
            }
            .setNegativeButton(if ((negativeButton == null)) R.string.cancel else negativeButton
            ) { dialog, which ->
                runCancelClick(cancelListener, dialog,
                    which)
            }
            .apply {
                // The title is set only when one is given, so without it the dialog shows the
                // message alone.
                if (title != null) {
                    setTitle(title)
                }
            }
            .show()
    }

    fun showMessageDialog(activity: Activity, @StringRes title: Int? = null, @StringRes message: Int,
                          @StringRes positiveButton: Int, positiveListener: Runnable?,
                          @StringRes negativeButton: Int? = null, negativeListener: Runnable? = null,
                          @StringRes neutralButton: Int? = null, neutralListener: Runnable? = null,
                          @DrawableRes icon: Int? = null
    ) {
        // The title id is resolved only when present; a null id stays null, so no title is set.
        showDialog(activity, title?.let { activity.getString(it) }, activity.getString(message),
            positiveButton, positiveListener,
            negativeButton, negativeListener,
            neutralButton, neutralListener,
            icon)
    }

    fun showDialog(activity: Activity, title: String? = null, message: String, @StringRes positiveButton: Int,
                   positiveListener: Runnable?, @StringRes negativeButton: Int? = null,
                   negativeListener: Runnable? = null,
                   @StringRes neutralButton: Int? = null, neutralListener: Runnable? = null,
                   @DrawableRes icon: Int? = null
    ) {
        // Each call creates and shows a new dialog, and nothing is returned to the caller.
        buildAlertDialog(activity, title, message, positiveButton, positiveListener, negativeButton,
            negativeListener, neutralButton, neutralListener, icon)
            .create()
            .show()
    }

    private fun buildAlertDialog(
        activity: Activity,
        title: String?,
        message: String,
        @StringRes positiveButton: Int,
        positiveListener: Runnable?,
        @StringRes negativeButton: Int?,
        negativeListener: Runnable?,
        @StringRes neutralButton: Int?,
        neutralListener: Runnable?,
        @DrawableRes icon: Int?
    ): AlertDialog.Builder {
        // Uses the platform AlertDialog.Builder, not the Material builder and delete style that
        // showDeleteDialog uses.
        return AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positiveButton) { dialog, which ->
                runPositiveClick(positiveListener, dialog,
                    which)
            }
            .apply {
                // An optional button is added only when its label id is given; a listener passed
                // without a label is never attached.
                if (negativeButton != null) {
                    setNegativeButton(negativeButton) { dialog, which ->
                        runNegativeClick(
                            negativeListener, dialog, which)
                    }
                }
                if (neutralButton != null) {
                    setNeutralButton(neutralButton) { dialog, which ->
                        runNeutralClick(
                            neutralListener, dialog, which)
                    }
                }
                // The icon and title are likewise applied only when non-null.
                if (icon != null) setIcon(icon)
                if (title != null) setTitle(title)
            }
    }

    /**
     * The listener runs first and the dialog is dismissed afterwards; the four handlers below keep
     * the same order.
     */
    private fun runCancelClick(listener: Runnable?, dialog: DialogInterface, which: Int) {
        if (listener != null) {
            listener.run()
        }
        dialog.dismiss()
    }

    /**
     * Bound to the delete button of showDeleteDialog.
     */
    private fun runDeleteConfirm(listener: Runnable?, dialog: DialogInterface, which: Int) {
        if (listener != null) {
            listener.run()
        }
        dialog.dismiss()
    }

    /**
     * Bound to the neutral button by buildAlertDialog.
     */
    private fun runNeutralClick(listener: Runnable?, dialog: DialogInterface, which: Int) {
        if (listener != null) {
            listener.run()
        }
        dialog.dismiss()
    }

    /**
     * Bound to the optional negative button by buildAlertDialog.
     */
    private fun runNegativeClick(listener: Runnable?, dialog: DialogInterface, which: Int) {
        if (listener != null) {
            listener.run()
        }
        dialog.dismiss()
    }

    /**
     * Bound to the required positive button by buildAlertDialog.
     */
    private fun runPositiveClick(listener: Runnable?, dialog: DialogInterface, which: Int) {
        if (listener != null) {
            listener.run()
        }
        dialog.dismiss()
    }
}
