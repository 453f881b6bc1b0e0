/*
 * Contract for fetchers that poll, force fetches and take an interval.
 */
package com.cyvotia.inapp

interface InappFetcher {
    fun setPollInterval(pollInterval: Long)
    suspend fun forceFetch()
    fun start()
    fun stop()
}
