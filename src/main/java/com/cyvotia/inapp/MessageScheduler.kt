package com.cyvotia.inapp

/**
 * Scheduler interface for [InAppMessage]s
 */
internal interface MessageScheduler {
    /**
     * Starts the scheduler to evaluate the message schedule and request displays.
     */
    fun start()

    /**
     * Stops the scheduler from evaluating the message schedule and requesting displays.
     */
    fun clear()
}
