/*
 * Picks a renderer that matches the in-app message's content type and connects its show, dismiss,
 * not-available and action callbacks to debug logging and the analytics reporter. It then shows
 * the message and returns whatever the renderer's show reports. All callbacks are set before show
 * is called, so they are in place for anything it triggers. Content that is neither modal nor HTML
 * gets no renderer, and the method returns false.
 */
package com.cyvotia.inapp

import android.app.Activity
import com.cyvotia.inapp.utils.InappLog
import app.inapp.render.HtmlInAppRenderer
import app.inapp.render.InAppRenderer
import app.inapp.render.InAppSimpleMessageDialog
import settings.InAppSettings

internal class DefaultInAppRenderer(settings: InAppSettings) : InAppDisplayCondition {
    private object RendererFactory {
        fun createRenderer(
            iamModel: InAppContent
        ): InAppRenderer<*>? = when (iamModel) {
            is ModalInAppContent -> InAppSimpleMessageDialog(iamModel)
            is HtmlInAppContent -> HtmlInAppRenderer(iamModel)
            else -> null
        }
    }

    override fun canDisplay(
        message: InAppMessage,
        activity: Activity?,
        appEventsNotifier: InappDisplayController,
        reporter: InAppAnalyticsReporter
    ): Boolean {

        /**
         * Renderer displays the in-app message
         */

        InappLog.debugGeneral("Trying to render")

        // The factory returns null for any content other than ModalInAppContent or
        // HtmlInAppContent, which is why each callback assignment below uses a safe call.
        val renderer = RendererFactory.createRenderer(message.model)

        // The blocked reasons recorded for this message id are cleared only once the renderer
        // reports that the message was actually shown.
        renderer?.showCallback = {
            reporter.clearBlockedReasons(message.id)
            InappLog.debugGeneral("MESSAGE WAS RENDERED")
        }

        renderer?.dismissCallback = { type ->
            InappLog.debugGeneral("MESSAGE WAS DISMISSED")
            if (type != null) {
                // A dismissal with a null type is logged but never reported to analytics.
                reporter.reportDismissed(type)
            }
        }

        renderer?.setNotAvailableCallback {
            InappLog.debugGeneral("MESSAGE WAS BLOCKED FROM RENDERING")
        }

        renderer?.actionCallback = { actionEventName, campaignDetailsMap ->
            InappLog.debugGeneral("MESSAGE CTA WAS INTERACTED")
            reporter.reportMessageEvent(actionEventName, campaignDetailsMap)
        }

        return if (renderer != null) {
            // The third argument is always null here, and the Boolean that show returns becomes
            // the result of canDisplay.
            renderer.show(activity, appEventsNotifier, null)
        } else {
            InappLog.debugGeneral("No renderer found")
            false
        }
    }

}
