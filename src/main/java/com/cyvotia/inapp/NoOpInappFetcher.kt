/*
 * Fetcher whose calls do nothing beyond recording the poll interval passed in.
 */
package com.cyvotia.inapp

class NoOpInappFetcher : InappFetcher {
    override fun setPollInterval(pollInterval: Long) {
        this.pollInterval = pollInterval
    }
    override suspend fun forceFetch() {}
    override fun start() {}
    override fun stop() {}

    private var pollInterval = 0L
}
