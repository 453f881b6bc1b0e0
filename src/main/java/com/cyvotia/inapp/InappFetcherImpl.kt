/*
 * Polls the server for in-app messages in the default locale, prefetches modal images and delivers
 * each successful batch to onIamRetrieved on the main thread. The loop in startPolling fetches and
 * then waits pollInterval, until stop clears the fetching flag or cancels the job. forceFetch runs
 * a single fetch outside that loop. Failed fetches are logged and deliver nothing.
 */
package com.cyvotia.inapp

import android.annotation.SuppressLint
import android.util.Log
import app.uiutil.Result
import com.cyvotia.inapp.network.errors.GetInAppDataError
import com.cyvotia.inapp.utils.InappLog
import com.squareup.picasso.Picasso
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class InappFetcherImpl(
    iamServerHandler: InAppApiClient,
    onIamRetrieved: (List<InAppMessage>) -> Unit
) : BaseInappFetcher(iamServerHandler, onIamRetrieved) {
    override suspend fun startPolling() {
        InappLog.debugGeneral("Started to poll")
        while (isFetching) {
            getMessages()
            // The interval is reread on every pass, so a new value applies after the current wait.
            // Cancellation from stop ends this delay at once.
            delay(pollInterval)
        }
    }

    override suspend fun forceFetch() {
        InappLog.debugGeneral("Forcing to fetch messages")
        getMessages()
    }

    @SuppressLint("LogNotTimber")
    private suspend fun getMessages() {
        // A BCP 47 tag such as en-US.
        val locale = Locale.getDefault().toLanguageTag()

        when (val inAppData = iamServerHandler.getMessages(locale)) {
            is Result.Success -> {
                val messages = inAppData.data
                InappLog.debugGeneral("Successfully fetched ${messages.size} messages")

                prefetchImages(messages)

                notifyIamRetrieved(messages)
            }
            is Result.Failure -> {
                val error: GetInAppDataError = inAppData.error
                InappLog.debugGeneral("Unable to get in app messages with error ${error.name} and debugMessage = ${error.debugMessage}")
                Log.w("CopilotIntegration", "Unable to generate authKey. Please check implementation of CopilotTokenProvider")
            }
            else -> {}
        }
    }

    private fun prefetchImages(messages: List<InAppMessage>) {
        messages.forEach {
            val model = it.model
            if (model is ModalInAppContent) {
                model.imageUrl?.let {
                    // fetch only loads the image into Picasso's cache without showing it.
                    Picasso.get().load(it).fetch()
                }
            }
        }
    }

    protected suspend fun notifyIamRetrieved(messages: List<InAppMessage>) {
        // Suspends until the callback has finished on the main thread.
        withContext(Dispatchers.Main) {
            onIamRetrieved(messages)
        }
    }
}
