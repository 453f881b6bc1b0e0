/*
 * Rate-limit contract: merge with a newer policy, check permission, record a display.
 */
package com.cyvotia.inapp

interface TouchpointPolicy {
    fun mergeWith(newTouchpointPolicyValidator: TouchpointPolicy): TouchpointPolicy

    fun isAllowed() : Boolean

    fun markShown()
}
