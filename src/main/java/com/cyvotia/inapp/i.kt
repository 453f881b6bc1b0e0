package com.cyvotia.inapp

/**
 * The touchpoint policy used when the configuration names none: no minimum time between messages.
 */
internal class i private constructor() : FrequencyTouchpointPolicy(0) {
    companion object {
        /** A new policy each time, because merging into a frequency policy changes it. */
        val c: TouchpointPolicy
            get() = i()
    }
}
