/*
 * HTML presentation variant: a nullable content string plus its list of calls-to-action.
 */
package com.cyvotia.inapp.network.responses

internal data class HtmlInappModelResponse(
    val content: String? = null,
    val ctas: List<HtmlCtaResponse>? = listOf()
) : InappModelResponse()
