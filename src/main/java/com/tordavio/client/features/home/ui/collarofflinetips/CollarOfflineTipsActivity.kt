/*
 * Shows the collar-offline help screen in Compose and wires its links and buttons to device
 * details, a support request or the phone dialer. The device id and type travel in the launching
 * intent: start writes them and openDeviceDetailsScreen reads them back when the device menu link
 * is tapped. Emailing goes through a confirmation dialog, where OK leads to sendLogsToSupport,
 * which attaches the exported log file, and Cancel opens a support request with no files.
 * Analytics events are logged for the screen view and for the email and call actions.
 */
package com.tordavio.client.features.home.ui.collarofflinetips

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.ui.DeviceActivity
import com.tordavio.wagz.R
import app.common2.PermissionRequester
import app.common2.UiUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.collarofflinetips.CollarOfflineTipsScreen
import app.theme.WagzTheme
import zendesk.support.request.RequestActivity

class CollarOfflineTipsActivity : CollarOfflineTipsActivityBase() {
    /**
     * Scoped to this activity through viewModels(), it supplies the styled link text and the
     * exported log file.
     */
    private val viewModel: CollarOfflineTipsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WagzTheme {
                CollarOfflineTipsScreen(
                    onBackPressed = { finish() },
                    deviceMenuAnnotatedString = viewModel.buildDescription(this),
                    onDeviceMenuClicked = { openDeviceDetailsScreen() },
                    onEmailUsClicked = { showContactSupportDialog() },
                    onCallUsClicked = { dialSupport()},
                )
            }
        }
        WagzAnalytics.instance.screenView("collar_offline_status_help")
    }

    private fun openDeviceDetailsScreen() {
        // -1 is the fallback when the extra is absent, and in that case the tap does nothing.
        val deviceId = intent.getIntExtra("deviceId", -1)
        val deviceType = intent.getStringExtra("deviceType")
        if (deviceId != -1) {
            DeviceActivity.startForDevice(this, deviceId, deviceType)
        }
    }

    private fun showContactSupportDialog() {
        WagzAnalytics.instance.actionEvent("email_us_opened")
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.support_contact_logs_title)
            .setMessage(R.string.support_contact_logs_desc)
            .setPositiveButton(R.string.ok, ::onEmailConfirmClicked)
            .setNegativeButton(android.R.string.cancel, ::onEmailCancelClicked)
            .show()
    }

    private fun sendLogsToSupport() {
        // Below Android 13 the storage permission has to be granted before the logs are attached
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester.requestPermissions(
                context = this,
                perms = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                messageRes = R.string.storage_permission,
                permissionListener = object : PermissionRequester.PermissionListener {
                    override fun onPermissionDenied() {
                        UiUtils.showToast(baseContext, getString(R.string.permission_denied_text))
                    }

                    // Inside this listener object `this` is the listener, so the activity is named
                    // explicitly when showing the request.
                    override fun onPermissionGranted() {
                        RequestActivity.builder().withFiles(viewModel.getLogsFile(baseContext))
                            .show(this@CollarOfflineTipsActivity)
                    }
                },
            )
        } else {
            // On Android 13 and above no storage permission is requested, and the logs are
            // attached at once.
            RequestActivity.builder().withFiles(viewModel.getLogsFile(this)).show(this)
        }
    }

    private fun dialSupport() {
        WagzAnalytics.instance.actionEvent("call_us_opened")
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        val call = Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100123"))
        startActivity(call)
    }

    /**
     * The signature matches DialogInterface.OnClickListener so it can be passed as a function
     * reference, and the button id i is ignored.
     */
    private fun onEmailConfirmClicked(di: DialogInterface, i: Int) = sendLogsToSupport()

    private fun onEmailCancelClicked(di: DialogInterface, i: Int) {
        // Cancel skips the logs but still opens a support request before the dialog is dismissed.
        RequestActivity.builder().show(this@CollarOfflineTipsActivity)
        di.cancel()
    }

    companion object {
        /**
         * Both values may be null, and deviceType is passed on to DeviceActivity as it is.
         */
        fun start(context: Context, deviceId: Int?, deviceType: String?) {
            val intent = Intent(context, CollarOfflineTipsActivity::class.java)
            intent.putExtra("deviceId", deviceId)
            intent.putExtra("deviceType", deviceType)
            context.startActivity(intent)
        }
    }
}
