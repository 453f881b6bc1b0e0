/*
 * Fetches the in-app configuration in the background at most once per hour of successful fetches
 * and passes each result to onConfigFetched on the main thread. start launches fetchConfiguration
 * only when the last success is at least an hour old, and it cancels any fetch still running.
 * clear cancels the fetch and resets the timestamp, so the next start fetches again. Failures are
 * only logged and leave the timestamp alone, so the next start retries.
 */
package com.cyvotia.inapp

import app.inapp.mapping.InAppConfiguration
import app.uiutil.Result
import com.cyvotia.inapp.network.errors.GetInAppConfigurationError
import com.cyvotia.inapp.utils.InappLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class InappConfigurationManagerImpl(
    private val iamServerHandler: InAppApiClient,
    private val appVersion: String,
    var onConfigFetched: ((InAppConfiguration) -> Unit)?
) : MessageScheduler {
    private var fetchJob: Job? = null
    /**
     * Zero until a fetch succeeds, so the first start always passes the age check.
     */
    private var lastFetchTime = 0L
    private var hasConfig = false

    override fun start() {
        InappLog.debugGeneral("Starting to fetch for configuration changes")

        // For example, a start 1,800,000 ms after the last success is under 3,600,000 and is
        // skipped.
        if (System.currentTimeMillis() - lastFetchTime >= maxAgeMillis) {
            // Cancelling first keeps at most one fetch job alive at a time.
            fetchJob?.cancel()
            fetchJob =
                CoroutineScope(Dispatchers.Default).launch {
                    fetchConfiguration()
                }
        } else {
            InappLog.debugGeneral("No need to fetch config, age is less than min threshold")
        }
    }

    override fun clear() {
        InappLog.debugGeneral("Configuration data cleared")

        fetchJob?.cancel()
        fetchJob = null

        lastFetchTime = 0L
        hasConfig = false
    }

    internal suspend fun fetchConfiguration() {
        InappLog.debugGeneral("Fetching configuration")

        val config =
            iamServerHandler.getConfiguration(
                "ANDROID",
                appVersion,
                "5.3.3",
            )
        // getConfiguration can't be cancelled, so a fetch cancelled by start or clear stops here.
        currentCoroutineContext().ensureActive()
        when (config) {
            is Result.Success -> {
                val configData = config.data
                InappLog.debugGeneral("Fetch configuration success")
                // Only a success updates the timestamp, so failed fetches never hold back the next
                // attempt.
                lastFetchTime = System.currentTimeMillis()
                hasConfig = configData.activated
                // The callback is read only when this main-thread coroutine runs, so reassigning
                // onConfigFetched before then changes who receives this result.
                CoroutineScope(Dispatchers.Main).launch { onConfigFetched?.invoke(configData) }
            }
            is Result.Failure -> {
                val error = config.error
                InappLog.debugGeneral("Unable to fetch configuration. Ended with error $error")
                when (error) {
                    GetInAppConfigurationError.ConnectivityError -> {
                        InappLog.debugGeneral("Connectivity error, will retry next time")
                    }
                    GetInAppConfigurationError.RequiresRelogin -> {
                        InappLog.debugGeneral("Requires re-login - will stop InappMessages")
                    }
                    GetInAppConfigurationError.GeneralError -> {
                        InappLog.debugGeneral("General error - will stop InappMessages")
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    companion object {
        private val maxAgeMillis: Long = TimeUnit.HOURS.toMillis(1)
    }
}
