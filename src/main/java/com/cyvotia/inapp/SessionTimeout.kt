/*
 * Shared singleton FrequencyTouchpointPolicy constructed with the value 10 * 60.
 */
package com.cyvotia.inapp

internal object SessionTimeout: FrequencyTouchpointPolicy(10 * 60)
