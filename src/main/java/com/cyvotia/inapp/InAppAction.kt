/*
 * Implements ActionHandler as a class per action. Each subclass keeps its parameters from
 * construction, and its perform either passes them to InAppUtils or routes through the navigation
 * handler. NoAction keeps the interface's empty default, so performing it does nothing.
 */
package com.cyvotia.inapp

import android.app.Activity
import com.cyvotia.inapp.utils.InAppUtils
import logging.AppLogger
import navigation.NavigationHandler

public open class InAppAction : ActionHandler {
    public object NoAction : InAppAction()

    public object CloseAction : InAppAction() {
        override fun perform(activity: Activity, handler: NavigationHandler?) {
            InAppUtils.close(activity)
        }
    }

    public class OpenStoreAction(private val packageName: String?) : InAppAction() {
        override fun perform(activity: Activity, handler: NavigationHandler?) {
            InAppUtils.openStore(activity, packageName)
        }
    }

    public class OpenUrlAction(private val url: String) : InAppAction() {
        override fun perform(activity: Activity, handler: NavigationHandler?) {
            InAppUtils.openUrl(activity, url)
        }
    }

    public class OpenDeepLinkAction(private val deepLink: String?) : InAppAction() {
        override fun perform(activity: Activity, handler: NavigationHandler?) {
            InAppUtils.openDeepLink(activity, deepLink)
        }
    }

    /**
     * Public so MessageFilter can compare it with the handler's navigation options; when the
     * handler is null, perform does nothing.
     */
    public class AppNavigationAction(public val appNavigationUrl: String) : InAppAction() {
        override fun perform(activity: Activity, handler: NavigationHandler?) {
            handler?.navigate(activity, appNavigationUrl)
        }
    }

    public class OpenLinkAction(private val url: String?, private val packageName: String?, private val fallbackUrl: String?) : InAppAction() {
        override fun perform(activity: Activity, handler: NavigationHandler?) {
            InAppUtils.openLink(activity, url, packageName, fallbackUrl)
        }
    }

    public class ExternalLinkAction(private val deepLink: String?, private val packageName: String?, private val fallbackUrl: String?) : InAppAction() {
        override fun perform(activity: Activity, handler: NavigationHandler?) {
            // Uses the fallback link when the deep link is missing or cannot be opened
            if (deepLink != null && packageName != null) {
                // Both values present is not enough: only a link that canOpen accepts goes to
                // openDeepLinkOrFallback, which receives the package name rather than fallbackUrl.
                if (InAppUtils.canOpen(activity, deepLink)) {
                    InAppUtils.openDeepLinkOrFallback(activity, deepLink, packageName)
                } else {
                    openExternalLink(activity)
                }
            } else {
                openExternalLink(activity)
            }
        }

        private fun openExternalLink(activity: Activity) {
            // Without a fallback URL the action only logs at debug level and opens nothing.
            if (fallbackUrl != null) {
                InAppUtils.openExternalLink(activity, fallbackUrl)
            } else {
                AppLogger.d("Unable to perform external link navigation")
            }
        }
    }
    public class ShareAction(private val text: String?) : InAppAction() {
        override fun perform(activity: Activity, handler: NavigationHandler?) {
            InAppUtils.share(activity, text)
        }
    }

    public class SendEmailAction(private val mailto: String?, private val subject: String?, private val body: String?) : InAppAction() {
        override fun perform(activity: Activity, handler: NavigationHandler?) {
            InAppUtils.sendEmail(activity, mailto, subject, body)
        }
    }

    /**
     * The phone number is non-null here, unlike most other actions, whose nullable values are
     * passed to InAppUtils unchecked.
     */
    public class CallAction(private val phoneNumber: String) : InAppAction() {
        override fun perform(activity: Activity, handler: NavigationHandler?) {
            InAppUtils.call(activity, phoneNumber)
        }
    }
}
