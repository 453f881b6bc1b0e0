/*
 * Hosts the support screen, a themed Compose scaffold whose app bar back icon finishes the
 * activity, with a one-destination NavHost that shows SupportScreen wired to this activity's
 * handlers. Each handler logs an analytics action event before it acts: it opens a PDF viewer,
 * opens an external URL, opens the dialer, or asks whether to attach logs. Confirming goes through
 * sendRequestWithLogs. Below Android 13 it first requests storage write permission. It then opens
 * the request screen, with the exported logs file attached when the view model returns one.
 * Declining opens the request screen with no files.
 */
package com.tordavio.client.features.support

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.tordavio.client.common.PdfViewerActivity
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import support.compose.SupportScreen
import app.theme.WagzTheme
import app.ui.compose.appBarWithResTitle
import app.common2.ExternalLinks
import app.common2.PermissionRequester
import app.common2.UiUtils
import zendesk.support.request.RequestActivity

class SupportActivity : HiltSupportActivity() {

    private val vm: SupportViewModel by viewModels()
    /**
     * Serves as both the start destination and the only route, so the two must stay equal or the
     * NavHost has no matching start.
     */
    private val screenName = "SupportScreen"

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SupportActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            WagzTheme {

                // Finishing the activity, not popping navController, is enough because the graph
                // has a single destination.
                val onBackPressed = { finish() }
                val navController = rememberNavController()

                Scaffold(
                    topBar = { appBarWithResTitle(title = R.string.support, onNavIconClicked = { onBackPressed() }) },
                    content = { paddingValues ->
                        NavHost(
                            navController = navController,
                            startDestination = screenName,
                            modifier = Modifier.padding(paddingValues),
                        ) {
                            composable(screenName) {


                                // The handlers are passed as function references, so the screen
                                // triggers activity-side actions without holding the activity
                                // itself.
                                SupportScreen(
                                    model = vm,
                                    openPdf = ::openPdf,
                                    openLink = ::openLink,
                                    onEmailUsClicked = ::showContactSupportDialog,
                                    onCallUsClicked = ::dialSupport,
                                )

                            }
                        }
                    }
                )
            }
        }
        WagzAnalytics.instance.screenView("support")
    }

    // ==================== INTERNAL METHODS ==================== //

    //opens new Activity
    private fun openPdf(path: String, title: String, eventName: String) {
        // The caller-supplied event name lets each PDF entry report its own analytics event.
        WagzAnalytics.instance.actionEvent(eventName)
        PdfViewerActivity.start(this, title, path)
    }

    private fun openLink(link: String, eventName: String) {
        WagzAnalytics.instance.actionEvent(eventName)
        ExternalLinks.openUrl(this, link)
    }

    /**
     * OK leads to the logs flow and Cancel to a request without logs. Dismissing by back press or
     * an outside tap runs neither listener.
     */
    private fun showContactSupportDialog() {
        WagzAnalytics.instance.actionEvent("email_us_opened")
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.support_contact_logs_title)
            .setMessage(R.string.support_contact_logs_desc)
            .setPositiveButton(R.string.ok, this::onContactLogsConfirmed)
            .setNegativeButton(android.R.string.cancel, this::onContactLogsCancelled)
            .show()
    }

    private fun onContactLogsConfirmed(dialog: DialogInterface, which: Int) {
        sendRequestWithLogs()
    }

    private fun onContactLogsCancelled(dialog: DialogInterface, which: Int) {
        // Opens the request screen with no attachments, so declining logs still lets the user
        // write in.
        RequestActivity.builder().show(this)
        dialog.cancel()
    }

    private fun dialSupport() {
        WagzAnalytics.instance.actionEvent("call_us_opened")
        // ACTION_DIAL only fills in the number in the dialer and places no call, so no call
        // permission is needed.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:5550100123")
        }
        startActivity(intent)
    }

    private fun sendRequestWithLogs() {
        // Below API 33 the export needs storage write permission first. From API 33 on, the
        // request is skipped and the export runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester.requestPermissions(
                this,
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                R.string.storage_permission,
                object : PermissionRequester.PermissionListener {
                    // On denial only a toast is shown, and no request screen opens.
                    override fun onPermissionDenied() {
                        UiUtils.showToast(
                            this@SupportActivity,
                            getString(R.string.permission_denied_text)
                        )
                    }

                    override fun onPermissionGranted() {
                        val logsFile = vm.getLocalLogsFile(this@SupportActivity)
                        // A null export falls back to the same request with no attachments.
                        if (logsFile != null) {
                            RequestActivity.builder()
                                .withFiles(logsFile)
                                .show(this@SupportActivity)
                        } else {
                            RequestActivity.builder().show(this@SupportActivity)
                        }
                    }
                })
        } else {
            val logsFile = vm.getLocalLogsFile(this)
            if (logsFile != null) {
                RequestActivity.builder()
                    .withFiles(logsFile)
                    .show(this)
            } else {
                RequestActivity.builder().show(this)
            }
        }


    }
}
