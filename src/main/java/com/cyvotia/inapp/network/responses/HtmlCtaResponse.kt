/*
 * A call-to-action variant carrying only a nullable redirect identifier.
 */
package com.cyvotia.inapp.network.responses

internal data class HtmlCtaResponse(
    val redirectId: String? = null
) : CtaResponse()
