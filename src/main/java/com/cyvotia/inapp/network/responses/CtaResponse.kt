/*
 * Holds the action, report string and dismiss flag shared by call-to-action responses.
 */
package com.cyvotia.inapp.network.responses

sealed class CtaResponse(
    val action: CtaAction? = null,
    val report: String? = null,
    val shouldDismiss: Boolean? = true
)
