/*
 * Shows an HTML in-app message in a dialog holding a WebView, and routes in-page links with the
 * cplt scheme to the model's call-to-action entries. render builds the dialog, wires the close
 * button, back key and outside touch to dismissCallback, loads the HTML as base64 data without
 * padding, then shows the dialog. A cplt link whose authority matches a cta's redirectId goes
 * through executeAction, which reports the click, performs the action and may dismiss the dialog.
 */
package app.inapp.render

import navigation.NavigationHandler
import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import com.cyvotia.inapp.HtmlInAppContent
import com.cyvotia.inapp.RedirectCta
import com.cyvotia.inapp.events.InAppDismissedAnalyticsEvent.DismissedType
import com.cyvotia.inapp.utils.InappLog
import app.core.R
import app.core.ViewIds
import dialog.OutsideTouchDialog

internal class HtmlInAppRenderer(
    iamModel: HtmlInAppContent,
) : InAppRenderer<HtmlInAppContent>(iamModel) {
    /**
     * Runs the cta only when an activity is present; actionCallback receives the label and
     * model.report before the action starts.
     */
    private fun executeAction(
        cta: RedirectCta,
        params: Map<String, String>,
        activity: Activity?,
        dialogInterface: DialogInterface,
        actionListener: NavigationHandler?,
    ) {
        // Perform action.
        activity?.let {
            actionCallback?.invoke(cta.label, params)
            try {
                // A throwing action is logged and swallowed, so the dismiss step below still runs.
                cta.action.perform(it, actionListener)
            } catch (e: Exception) {
                InappLog.log("Performing in app action throw an exception ${e.message}")
            }
        }

        // Perform dismiss.
        if (cta.isEnabled) {
            // Dismissal depends only on isEnabled, whether or not an activity was given or the
            // action failed.
            dialogInterface.dismiss()
        }
    }

    override fun render(
        activity: Activity,
        actionListener: NavigationHandler?,
    ) {
        val dialog =
            OutsideTouchDialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Kept non-cancelable while it is being set up; cancelation is enabled just before
                // show.
                setCancelable(false)
                setContentView(R.layout.inapp_html_message)
            }

        val htmlContentWebView = dialog.findViewById<View>(ViewIds.inapp_html_content) as WebView
        val closeButton = dialog.findViewById<ImageButton>(ViewIds.in_app_message_close)

        htmlContentWebView.apply {
            webViewClient =
                object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?,
                    ): Boolean {
                        // If we're scheming, give some action to it.
                        val uri: Uri = Uri.parse(url)
                        // Returns true once a matching cta is handled; a null ctas list, or no cta
                        // whose redirectId matches the authority case-insensitively, returns
                        // false.
                        if (uri.scheme.equals("cplt", ignoreCase = true)) {
                            model.ctas?.let { ctas ->
                                ctas
                                    .find { cta -> cta.redirectId.equals(uri.authority, ignoreCase = true) }
                                    ?.let { cta ->
                                        executeAction(
                                            cta,
                                            model.report,
                                            activity,
                                            dialog,
                                            actionListener,
                                        )
                                    } ?: return false
                            } ?: return false
                            return true
                        } else if (url != null && view != null) {
                            // Any other URL is loaded into the same WebView, and false is
                            // returned.
                            view.loadUrl(url)
                        }
                        return false
                    }
                }
        }

        // dialog.dismiss() also fires the dismiss listener attached below, which reports null.
        closeButton?.setOnClickListener {
            dialog.dismiss()
            dismissCallback?.invoke(DismissedType.XButtonClicked)
        }

        // Report a dismissal by the device 'Back' button
        dialog.setKeyDismissAction {
            dismissCallback?.invoke(DismissedType.BackButton)
        }
        // Report a dismissal by a touch outside the dialog
        dialog.setTouchOutsideAction {
            dismissCallback?.invoke(DismissedType.TouchOutside)
        }

        // Render model.
        htmlContentWebView.loadData(
            Base64.encodeToString(
                model.htmlContent.toByteArray(Charsets.UTF_8),
                Base64.NO_PADDING,
            ),
            "text/html; charset=utf-8",
            "base64",
        )

        // Show and dismiss listeners are attached just before show, so dismissCallback gets null
        // on every dismissal, besides any typed reason reported above; an exception from show is
        // logged.
        try {
            dialog.setOnShowListener { showCallback?.invoke(Unit) }
            dialog.setOnDismissListener { dismissCallback?.invoke(null) }
            dialog.setCancelable(true)
            dialog.show()
        } catch (e: Exception) {
            InappLog.log("Unable to render html rendering with exception ${e.message}")
        }
    }

    companion object
}
