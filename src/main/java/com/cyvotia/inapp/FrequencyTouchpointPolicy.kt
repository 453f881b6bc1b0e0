/*
 * Allows a display only once intervalSeconds have passed since markShown, in epoch seconds.
 * Merging with another frequency policy keeps this instance and its last-shown time but takes the
 * new interval; any other policy replaces it.
 */
package com.cyvotia.inapp

internal open class FrequencyTouchpointPolicy(private var intervalSeconds: Int): TouchpointPolicy {

    @Volatile
    private var lastShownSeconds: Int = 0

    private val currentTimeSeconds: Int
        get() = (System.currentTimeMillis()/1000).toInt()

    override fun mergeWith(newTouchpointPolicyValidator: TouchpointPolicy): TouchpointPolicy {
        if(newTouchpointPolicyValidator is FrequencyTouchpointPolicy) {
            intervalSeconds = newTouchpointPolicyValidator.intervalSeconds
            return this
        }
        return newTouchpointPolicyValidator
    }

    override fun isAllowed() : Boolean {
        return (currentTimeSeconds-lastShownSeconds) >= intervalSeconds
    }

    override fun markShown() {
        lastShownSeconds = currentTimeSeconds
    }
}
