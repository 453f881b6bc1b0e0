/*
 * Holds the optional fields of a simple in-app message, with text, image, colours and
 * call-to-action buttons; every field defaults to null.
 */
package com.cyvotia.inapp.network.responses

data class SimpleInappModelResponse(
    val title: String? = null,
    val body: String? = null,
    val imageUrl: String? = null,
    val textColorHex: String? = null,
    val backgroundColorHex: String? = null,
    val ctas: List<ButtonCtaResponse>? = null
) : InappModelResponse()
