/*
 * Describes a button call-to-action with colours, label text and a type tag.
 */
package com.cyvotia.inapp.network.responses

data class ButtonCtaResponse(
    val _type: String? = null,
    val backgroundColorHex: String? = null,
    val textColorHex: String? = null,
    val text: String? = null
) : CtaResponse() {
    /**
     * Leaves out action, report and shouldDismiss, which are inherited from CtaResponse.
     */
    override fun toString(): String {
        return "ButtonCtaResponse(_type=$_type, backgroundColorHex=$backgroundColorHex, textColorHex=$textColorHex, text=$text)"
    }
}
