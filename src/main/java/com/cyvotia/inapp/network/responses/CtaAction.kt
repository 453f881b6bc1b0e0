/*
 * Models the kinds of call-to-action a response can carry, each as a CtaAction subtype. When Gson
 * is given typeFactory, it reads the "_type" value of each JSON object and builds the subtype
 * registered under that label. A new kind therefore needs both a subclass and a registerSubtype
 * line.
 */
package com.cyvotia.inapp.network.responses

import com.cyvotia.inapp.utils.RuntimeTypeAdapterFactory

sealed class CtaAction private constructor(val _type: String? = null) {
    companion object {
        /**
         * Labels must match the incoming "_type" strings exactly; for example, "WebNavigation"
         * yields a WebNavigationCtaActionResponse with its url field filled.
         */
        val typeFactory: RuntimeTypeAdapterFactory<CtaAction> = RuntimeTypeAdapterFactory.of(CtaAction::class.java, "_type")
            .registerSubtype(NoneAction::class.java, "None")
            .registerSubtype(WebNavigationCtaActionResponse::class.java, "WebNavigation")
            .registerSubtype(AppStoreRateAction::class.java, "AppStoreRate")
            .registerSubtype(ShareCtaActionResponse::class.java, "Share")
            .registerSubtype(SendEmailCtaActionResponse::class.java, "SendEmail")
            .registerSubtype(CallCtaActionResponse::class.java, "Call")
            .registerSubtype(ExternalLinkCtaActionResponse::class.java, "ExternalLink")
            .registerSubtype(AppNavigationCtaActionResponse::class.java, "AppNavigation")
    }

    object NoneAction : CtaAction()

    data class WebNavigationCtaActionResponse(
        val url: String? = null
    ) : CtaAction()

    object AppStoreRateAction : CtaAction()

    data class ShareCtaActionResponse(
        val text: String? = null
    ) : CtaAction()

    data class SendEmailCtaActionResponse(
        val mailto: String? = null,
        val subject: String? = null,
        val body: String? = null
    ) : CtaAction()

    data class CallCtaActionResponse(
        val phoneNumber: String? = null
    ) : CtaAction()

    /**
     * Pairs an Android-specific link with appUrl; both may be null.
     */
    data class ExternalLinkCtaActionResponse(
        val android: PlatformSpecificExternalLinkResponse? = null,
        val appUrl: String? = null
    ) : CtaAction()

    /**
     * This is not a CtaAction subtype and is not registered; it appears only nested inside
     * ExternalLinkCtaActionResponse.
     */
    data class PlatformSpecificExternalLinkResponse(
        val identifier: String? = null,
        val url: String? = null
    )

    data class AppNavigationCtaActionResponse(
        val appNavigationCommandAndroid: String? = null
    ) : CtaAction()
}
