package app.common2

import android.content.Context
import androidx.annotation.StringRes
import com.karumi.dexter.Dexter

object PermissionRequester {
    /**
     * Requests [perms] through Dexter, showing [messageRes] as the rationale
     * and offering the app settings when a permission is permanently denied.
     */
    fun requestPermissions(
        context: Context,
        perms: List<String>,
        @StringRes
        messageRes: Int,
        permissionListener: PermissionListener,
    ) {
        // check() starts the request. The outcome arrives through PermissionDialogListener, not
        // through a return value.
        Dexter
            .withContext(context)
            .withPermissions(perms)
            .withListener(
                PermissionDialogListener(
                    permissionListener,
                    context,
                    perms,
                    messageRes,
                ),
            ).check()
    }

    /**
     * onPermissionDenied is also called when the user cancels the rationale or the settings
     * dialog.
     */
    interface PermissionListener {
        fun onPermissionDenied()

        fun onPermissionGranted()
    }
}
