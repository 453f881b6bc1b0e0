package com.cyvotia.inapp.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import logging.AppLogger

/**
 * The intents the in-app message actions start. An intent no activity can handle is only logged.
 */
internal object InAppUtils {

    @JvmStatic
    fun close(activity: Activity) {
        activity.finish()
    }

    /** The store page of the given package, or of this app when none is given. */
    @JvmStatic
    fun openStore(activity: Activity, packageName: String?) {
        val id = packageName ?: activity.packageName
        if (!start(activity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))) {
            openExternalLink(activity, "https://play.google.com/store/apps/details?id=$id")
        }
    }

    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        openExternalLink(activity, url)
    }

    @JvmStatic
    fun openDeepLink(activity: Activity, deepLink: String?) {
        if (deepLink != null) {
            start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
        }
    }

    /** The url in the given package when it can be opened there, else the fallback url. */
    @JvmStatic
    fun openLink(activity: Activity, url: String?, packageName: String?, fallbackUrl: String?) {
        if (url != null && packageName != null && canOpen(activity, url)) {
            openDeepLinkOrFallback(activity, url, packageName)
        } else if (fallbackUrl != null) {
            openExternalLink(activity, fallbackUrl)
        }
    }

    @JvmStatic
    fun canOpen(activity: Activity, deepLink: String): Boolean =
        Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).resolveActivity(activity.packageManager) != null

    /** The deep link, or the store page of the package that should handle it. */
    @JvmStatic
    fun openDeepLinkOrFallback(activity: Activity, deepLink: String, packageName: String) {
        if (!start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))) {
            openStore(activity, packageName)
        }
    }

    @JvmStatic
    fun openExternalLink(activity: Activity, url: String) {
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun share(activity: Activity, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        start(activity, Intent.createChooser(intent, null))
    }

    @JvmStatic
    fun sendEmail(activity: Activity, mailto: String?, subject: String?, body: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (mailto ?: "")))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        start(activity, intent)
    }

    @JvmStatic
    fun call(activity: Activity, phoneNumber: String) {
        start(activity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    private fun start(activity: Activity, intent: Intent): Boolean = try {
        activity.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        AppLogger.logError(e)
        false
    }
}
