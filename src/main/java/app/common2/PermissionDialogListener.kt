/*
 * Reacts to Dexter's multi-permission callbacks by showing dialogs and passing the outcome on to a
 * PermissionListener. When a rationale is due, a dialog lets the user continue or cancel the
 * paused request through its token, and cancelling brings Dexter back to onPermissionsChecked.
 * That method reports success when all permissions are granted, offers the app settings screen
 * when any is permanently denied, and otherwise reports a denial. Each dialog title is plural when
 * more than one permission is requested.
 */
package app.common2

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.common2.PermissionRequester.PermissionListener
import com.tordavio.wagz.R
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class PermissionDialogListener(
    private val permissionListener: PermissionListener,
    private val context: Context,
    private val perms: List<String>,
    private val messageRes: Int,
) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>,
        token: PermissionToken,
    ) {
        // The dialog cannot be cancelled by back presses or outside taps, so only its two buttons
        // close it.
        AlertDialog
            .Builder(context)
            .setTitle(
                if (perms.size >
                    1
                ) {
                    R.string.permissions_required
                } else {
                    R.string.permission_required
                },
            ).setMessage(messageRes)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                onRationaleContinue(token, dialog, which)
            }.setNegativeButton(android.R.string.cancel) { dialog, which ->
                onRationaleCancel(permissionListener, token, dialog, which)
            }.setOnDismissListener { dialog -> onRationaleDismiss(token, dialog) }
            .show()
    }

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
        // If a permission is denied but not permanently, the listener is told of the denial here.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            permissionListener.onPermissionGranted()
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
            // In this branch the listener hears nothing if the user picks the settings button;
            // onPermissionDenied is called only when they cancel.
            AlertDialog
                .Builder(context)
                .setTitle(
                    if (perms.size > 1) {
                        R.string.permissions_required
                    } else {
                        R.string.permission_required
                    },
                ).setMessage(R.string.permission_denied_text)
                .setCancelable(false)
                .setPositiveButton(R.string.permission_settings_button_text) { dialog, which ->
                    openAppSettings(
                        context,
                        dialog,
                        which,
                    )
                }.setNegativeButton(android.R.string.cancel) { dialog, which ->
                    onDeniedCancel(
                        permissionListener,
                        dialog,
                        which,
                    )
                }.show()
        } else {
            permissionListener.onPermissionDenied()
        }
    }

    private fun onRationaleContinue(
        token: PermissionToken,
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
        // Lets Dexter go on to the system permission prompt it paused to show the rationale.
        token.continuePermissionRequest()
    }

    private fun onRationaleCancel(
        permissionListener: PermissionListener,
        token: PermissionToken,
        dialog: DialogInterface,
        which: Int,
    ) {
        // Cancelling the token makes Dexter report the denial through onPermissionsChecked.
        dialog.dismiss()
        token.cancelPermissionRequest()
    }

    private fun onRationaleDismiss(
        token: PermissionToken,
        dialog: DialogInterface,
    ) {
        // Dismissing the dialog from either button handler also triggers this listener.
        token.cancelPermissionRequest()
    }

    private fun openAppSettings(
        context: Context,
        dialog: DialogInterface,
        which: Int,
    ) {
        // Whatever the user changes on the settings screen is not reported back to
        // permissionListener by this class.
        AppUtils.openAppSettings(context)
        dialog.dismiss()
    }

    private fun onDeniedCancel(
        permissionListener: PermissionListener,
        dialog: DialogInterface,
        which: Int,
    ) {
        permissionListener.onPermissionDenied()
        dialog.dismiss()
    }
}
