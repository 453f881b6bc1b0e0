/*
 * Runs a single background polling coroutine, launched by start and cancelled by stop, whose loop
 * body subclasses supply in startPolling. Subclasses read isFetching to end the loop. stop clears
 * that flag and nulls the job, so a later start relaunches polling.
 */
package com.cyvotia.inapp

import com.cyvotia.inapp.utils.InappLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal abstract class BaseInappFetcher(
    protected val iamServerHandler: InAppApiClient,
    val onIamRetrieved: (List<InAppMessage>) -> Unit
) : InappFetcher {
    private var fetching = false
    private var pollingJob: Job? = null
    /**
     * Defaults to 600,000 ms, which is ten minutes.
     */
    var pollInterval = TimeUnit.MINUTES.toMillis(10)
        private set

    override fun setPollInterval(pollInterval: Long) {
        this.pollInterval = pollInterval
    }

    override fun start() {
        // A non-null job means polling is already running, so repeat starts are ignored.
        if (pollingJob == null) {
            fetching = true
            pollingJob =
                CoroutineScope(Dispatchers.Default).launch {
                    startPolling()
                }
        } else {
            InappLog.debugGeneral("Fetcher already started")
        }
    }

    override fun stop() {
        InappLog.debugGeneral("Stopping fetcher")
        fetching = false
        pollingJob?.cancel()
        pollingJob = null
    }

    protected abstract suspend fun startPolling()

    protected val isFetching get() = fetching
}
