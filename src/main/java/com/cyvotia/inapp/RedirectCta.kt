/*
 * Call-to-action keyed by the redirect id that HTML content links must reference.
 */
package com.cyvotia.inapp

class RedirectCta(
    val redirectId: String,
    actionEnabled: Boolean,
    action: InAppAction,
    label: String?
) : BaseInappAction(actionEnabled, action, label)
