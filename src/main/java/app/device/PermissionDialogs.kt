/*
 * Shows the dialogs used when location or Bluetooth is off or its permissions are missing, and
 * carries out what their buttons ask for. Each public show method inflates a layout, wires the
 * positive button to a private handler and the negative button to a dismiss, then makes the dialog
 * non-cancellable. The permission handlers request permissions through Dexter and call the
 * caller's callback on a grant. On a permanent denial they chain to a second dialog that opens the
 * app's settings page. Four flags record which dialogs were shown, for callers to read and reset.
 */
package app.device

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import app.common2.BluetoothHelper
import app.databinding.InfoNoBluetoothPermissionBinding
import app.databinding.NoLocationPermissionBinding
import com.tordavio.wagz.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import com.karumi.dexter.listener.single.BasePermissionListener

object PermissionDialogs {
    // Flags tracking whether each dialog has been shown
    private var locationDisabledShown = false
    private var bluetoothDisabledShown = false
    private var bluetoothPermissionShown = false
    private var permissionRationaleShown = false

    init {
        // Start with all flags cleared
        resetFlags()
    }


    /**
     * Handle settings button click from permissions denied dialog
     */
    private fun onAppSettingsClick(fragment: Fragment, dialog: DialogInterface, which: Int) {
        // Reached only from the settings button of showPermissionDeniedDialog; the app's settings
        // page is opened before the dialog closes.
        openAppSettings(fragment.requireContext())
        dialog.dismiss()
    }


    private fun dismissOnPermissionDeniedCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Handle enable buttons from information dialog
     */
    private fun onLocationSettingsClick(fragment: Fragment, dialog: DialogInterface, which: Int) {
        // Opens the system location-source settings, where location services can be switched on;
        // the dialog closes whether or not the user changes anything there.
        openLocationSettings(fragment.requireContext())
        dialog.dismiss()
    }

    private fun dismissOnLocationServicesCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Handle location permission button click from permission dialog
     */
    private fun onLocationPermissionClick(fragment: Fragment, permissionGrantedCallback: () -> Unit, dialog: DialogInterface, which: Int) {
        // Dexter requests ACCESS_FINE_LOCATION and answers asynchronously. On a grant the callback
        // runs, and a denial that is not permanent leads to nothing more. On a permanent denial
        // the system will no longer prompt, so showPermanentlyDeniedDialog points the user to app
        // settings instead.
        Dexter.withContext(fragment.requireContext())
            .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : BasePermissionListener() {
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                        showPermanentlyDeniedDialog(fragment)
                    }
                    dialog.dismiss()
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    permissionGrantedCallback()
                    dialog.dismiss()
                }
            })
            .check()
        dialog.dismiss()
    }

    private fun dismissOnLocationPermissionCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }


    /**
     * Handle settings button click from permission denied dialog
     */
    private fun onPermanentlyDeniedSettingsClick(fragment: Fragment, dialog: DialogInterface, which: Int) {
        // Same action as onAppSettingsClick, but bound to the location permanently-denied dialog.
        openAppSettings(fragment.requireContext())
        dialog.dismiss()
    }

    private fun dismissOnPermanentlyDeniedCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Open location settings
     */
    private fun openLocationSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is not an
        // Activity.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * Open app settings
     */
    private fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI names this app, so the settings screen opens on its own details
            // page, where the user can grant permissions by hand.
            data = Uri.fromParts("package", context.packageName, null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * Request to enable Bluetooth
     */
    @SuppressLint("MissingPermission")
    private fun requestBluetoothEnable(context: Context) {
        // Without the connect permission no prompt is started, and onBluetoothEnableClick still
        // dismisses its dialog, so the user sees nothing further.
        if (BluetoothHelper.hasConnectPermission) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // This is started with startActivity rather than for a result, so whether the user
            // actually turned Bluetooth on is not reported back here.
            context.startActivity(enableBtIntent)
        }
    }

    /**
     * Handle enable Bluetooth button click from Bluetooth dialog
     */
    private fun onBluetoothEnableClick(fragment: Fragment, dialog: DialogInterface, which: Int) {
        requestBluetoothEnable(fragment.requireContext())
        dialog.dismiss()
    }

    private fun dismissOnBluetoothDisabledCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Handle Bluetooth permissions button click
     */
    private fun onBluetoothPermissionsClick(fragment: Fragment, permissions: List<String>, permissionGrantedCallback: () -> Unit, dialog: DialogInterface, which: Int) {
        // All permissions in the list are requested in one go, and the callback runs only if every
        // one is granted. If any is permanently denied, showPermissionDeniedDialog offers the
        // settings page; a denial that can still be asked again leads to no follow-up.
        Dexter.withContext(fragment.requireContext())
            .withPermissions(permissions)
            .withListener(object : BaseMultiplePermissionsListener() {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        permissionGrantedCallback()
                    } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        showPermissionDeniedDialog(fragment)
                    }
                    dialog.dismiss()
                }
            })
            .check()
        dialog.dismiss()
    }

    private fun dismissOnBluetoothPermissionCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    fun showPermissionDeniedDialog(fragment: Fragment) {
        val infoNoBluetoothPermissionBinding = InfoNoBluetoothPermissionBinding.inflate(fragment.layoutInflater)
        // Reuses the Bluetooth-permission layout with the permanently-denied text; unlike most
        // show methods, this one sets no flag.
        infoNoBluetoothPermissionBinding.textView1.setText(R.string.permission_bluetooth_permanently_denied_info)

        val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setView(infoNoBluetoothPermissionBinding.root)
            .setPositiveButton(R.string.permission_settings) { dialog, which ->
                onAppSettingsClick(fragment, dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dismissOnPermissionDeniedCancel(dialog, which)
            }
            .create()

        // Both calls are needed: setCancelable(false) blocks the back button and
        // setCanceledOnTouchOutside(false) blocks taps outside, so the two buttons are the only
        // way to close the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun showLocationServicesDisabledDialog(fragment: Fragment) {
        // Get the layout
        val dialogView = fragment.layoutInflater.inflate(R.layout.info_no_location, null)

        val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setView(dialogView)
            .setPositiveButton(R.string.button_enable) { dialog, which ->
                onLocationSettingsClick(fragment, dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dismissOnLocationServicesCancel(dialog, which)
            }
            .create()

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // Mark dialog as shown
        locationDisabledShown = true
    }

    fun showLocationPermissionDialog(fragment: Fragment, integer: Int? = null, permissionGrantedCallback: () -> Unit) {
        val noLocationPermissionBinding = NoLocationPermissionBinding.inflate(fragment.layoutInflater)
        // When given, integer is used as a string resource id that replaces the layout's default
        // text; null leaves the layout's text unchanged.
        integer?.let { noLocationPermissionBinding.textView.setText(it) }


        val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setView(noLocationPermissionBinding.root)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                onLocationPermissionClick(fragment, permissionGrantedCallback, dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dismissOnLocationPermissionCancel(dialog, which)
            }
            .create()

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // Mark dialog as shown
        permissionRationaleShown = true
    }

    fun showPermanentlyDeniedDialog(fragment: Fragment) {
        val noLocationPermissionBinding = NoLocationPermissionBinding.inflate(fragment.layoutInflater)
        // Reuses the location-permission layout with the permanently-denied text; it is reached
        // from onLocationPermissionClick and sets no flag.
        noLocationPermissionBinding.textView.setText(R.string.permission_location_permanently_denied_info)

        val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setView(noLocationPermissionBinding.root)
            .setPositiveButton(R.string.permission_settings) { dialog, which ->
                onPermanentlyDeniedSettingsClick(fragment, dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dismissOnPermanentlyDeniedCancel(dialog, which)
            }
            .create()

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


    // Flag getters
    fun isLocationDisabledShown(): Boolean = locationDisabledShown
    fun isBluetoothDisabledShown(): Boolean = bluetoothDisabledShown
    fun isBluetoothPermissionShown(): Boolean = bluetoothPermissionShown
    fun isPermissionRationaleShown(): Boolean = permissionRationaleShown

    /**
     * The show methods only set these flags and never read them, so clearing them changes only
     * what the getters report. Because the object lives for the whole process, flags stay set
     * until this is called.
     */
    fun resetFlags() {
        locationDisabledShown = false
        bluetoothDisabledShown = false
        bluetoothPermissionShown = false
        permissionRationaleShown = false
    }

    /**
     * Its enable button tries to open the system Bluetooth-enable prompt through
     * requestBluetoothEnable.
     */
    fun showBluetoothDisabledDialog(fragment: Fragment) {
        val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setView(fragment.layoutInflater.inflate(R.layout.info_no_bluetooth, null))
            .setPositiveButton(R.string.button_enable) { dialog, which ->
                onBluetoothEnableClick(fragment, dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dismissOnBluetoothDisabledCancel(dialog, which)
            }
            .create()

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        bluetoothDisabledShown = true
    }

    /**
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist as runtime permissions only from
     * Build.VERSION_CODES.S onward, so callers must check the version first.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun showBluetoothPermissionDialog(fragment: Fragment, permissionGrantedCallback: () -> Unit) {
        val permissions = listOf(
            android.Manifest.permission.BLUETOOTH_SCAN,
            android.Manifest.permission.BLUETOOTH_CONNECT
        )

        val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setView(fragment.layoutInflater.inflate(R.layout.info_no_bluetooth_permission, null))
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                onBluetoothPermissionsClick(fragment, permissions, permissionGrantedCallback, dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dismissOnBluetoothPermissionCancel(dialog, which)
            }
            .create()

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // Set right after show(), so it records that the dialog was displayed, not that permission
        // was granted.
        bluetoothPermissionShown = true
    }
}
