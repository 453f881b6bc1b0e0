/*
 * Button action that also carries the text style used to display it.
 */
package com.cyvotia.inapp

class DisplayButtonAction(
    val displayButton: InAppTextStyle,
    enabled: Boolean,
    action: InAppAction,
    label: String?,
) : BaseInappAction(enabled, action, label)
