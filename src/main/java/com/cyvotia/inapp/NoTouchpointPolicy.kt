/*
 * Policy that never allows display, ignores markShown, and yields the other policy when merged.
 */
package com.cyvotia.inapp

internal object NoTouchpointPolicy : TouchpointPolicy {
    override fun isAllowed(): Boolean = false

    override fun markShown() {}

    override fun mergeWith(newTouchpointPolicyValidator: TouchpointPolicy): TouchpointPolicy = newTouchpointPolicyValidator
}
