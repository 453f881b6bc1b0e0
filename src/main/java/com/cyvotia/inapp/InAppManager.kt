/*
 * Coordinates the in-app message lifecycle for a logged-in session. A session start stores the
 * session id and starts configuration fetching, and each fetched configuration either wires up
 * live components or resets everything to no-op placeholders. Once activated, a poller feeds
 * messages into an inbox, analytics events reach the inbox on a single background thread, and the
 * inbox calls back when a message is triggered. A triggered message is shown only after status,
 * touchpoint policy, foreground activity and display conditions pass under a lock; otherwise a
 * blocked reason is reported. Foreground changes and dismissals re-check pending messages, and
 * session end clears config fetching and resets.
 */
package com.cyvotia.inapp

import android.app.Application
import analytics.AnalyticsEvent
import analytics.AnalyticsEventsManager
import reporting.ReportAccess
import settings.InAppSettings
import app.auth.BasicAuthModel
import app.core.CallbackHolder
import device.DeviceInfoUtil
import app.inapp.mapping.AuthorizationType
import app.inapp.mapping.BasicAuthorizationType
import app.inapp.mapping.InAppConfiguration
import com.cyvotia.inapp.events.CopilotSystemEvent
import com.cyvotia.inapp.events.InAppBlockedAnalyticsEvent.InAppBlockedReason
import com.cyvotia.inapp.utils.InappLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This class inside the InApp flow is considered the main manager of inapp module.
 * Every key decision must be handled here.
 *
 * @property reportAccess A manager used to report the in-app analytics events
 */
internal class InAppManager(
    application: Application,
    private val reportAccess: ReportAccess,
    baseUrl: String,
    tokenProviderContainer: CallbackHolder
) : InAppSdk, InAppTracker, AnalyticsEventListener {

    /**
     * Being in the companion object, the lock is shared by every InAppManager instance rather than
     * held per instance.
     */
    companion object {
        // Guards the decision whether a triggered message may be dispatched
        private val lock = Any()
    }

    /**
     * Set when a session starts and cleared when it ends; when present it overrides the basic-auth
     * model of an activated configuration.
     */
    private var sessionId: String? = null


    /**
     * Starts Disabled and follows the activated flag of the last fetched configuration;
     * showPendingMessages requires Enabled.
     */
    private var configStatus = InAppStatus.Disabled
    private var inAppStatus = InAppStatus.Enabled
    /**
     * Atomic so onError can test and set it in one step; it is also read on the executor thread in
     * onAnalyticsEvent.
     */
    private val sessionActive = AtomicBoolean(false)
    /**
     * These four start as no-op placeholders until activateConfiguration installs real components,
     * and resetSession puts placeholders back.
     */
    private var messageQueue: InAppInbox = NoOpInAppInbox()
    private var messageFetcher: InappFetcher = NoOpInappFetcher()
    private var displayConditions: InAppDisplayCondition = NoOpInAppRenderer()
    private var analyticsReporter: InAppAnalyticsReporter = NoOpInAppAnalyticsReporter()
    private val appEvents: InappDisplayController = AppEventsNotifierImpl(application)
    /**
     * Merged with each activated configuration's policy and not restored by resetSession.
     */
    private var touchPolicy: TouchpointPolicy = NoTouchpointPolicy
    /**
     * A single thread, so analytics events are processed one at a time in arrival order.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private var api: InAppApiClient

    init {
        InappLog.debugGeneral("Initialized")
        // api must be assigned here, before the configFetcher initializer below runs, because
        // initializers and init blocks run in declaration order and configFetcher captures api.
        api = InAppApiClient(
            baseUrl,
            tokenProviderContainer
        )
        // resetSession only touches fields declared above this block, which are initialized by
        // this point.
        resetSession()
    }


    /**
     * Delivers fetched configurations to onConfigurationRetrieved; it is started by onError and by
     * foreground changes, and cleared by onComplete.
     */
    private val configFetcher: MessageScheduler = InappConfigurationManagerImpl(
        api,
        appVersion = DeviceInfoUtil.getApplicationVersionName(application),
        onConfigFetched = this::onConfigurationRetrieved
    )

    /**
     * Resets the module to its inactive state; invoked on creation, when the in-app configuration
     * is deactivated and when the session ends
     */
    private fun resetSession() {
        // The listener is detached first so no further analytics events reach the inbox being
        // discarded.
        with(AnalyticsEventsManager.getInstance()) {
            this.inAppListenerHolder.setListener(null)
        }
        this.messageQueue.clear()
        this.messageQueue = NoOpInAppInbox()


        this.messageFetcher.stop()
        this.messageFetcher = NoOpInappFetcher()


        this.appEvents.clear()


        this.displayConditions = NoOpInAppRenderer()

        // Blocked reasons are forgotten before the reporter is dropped, then a reporter that sends
        // nothing takes its place.
        this.analyticsReporter.clearAllBlockedReasons()
        this.analyticsReporter = NoOpInAppAnalyticsReporter()


    }

    private fun handleForegroundChange(isAppInForeground: Boolean) {
        InappLog.debugGeneral("App in isAppInForeground = $isAppInForeground")
        // Polling and pending checks need both foreground and an active session; otherwise only
        // message polling stops, and configFetcher is not stopped here.
        if (isAppInForeground && sessionActive.get()) {
            configFetcher.start()
            messageFetcher.start()
            showPendingMessages()
        } else {
            messageFetcher.stop()
        }
    }

    private fun onConfigurationRetrieved(config: InAppConfiguration) {
        InappLog.debugGeneral("Updating configuration")

        if (config.activated) {
            this.configStatus = InAppStatus.Enabled
            activateConfiguration(
                config.authorizationType,
                config.touchPolicyValidator,
                pollingIntervalMillis = config.messagesPollingIntervalMillis
            )
        } else {
            // After session is deactivated, just clear everything and keep session state in waiting mode
            this.configStatus = InAppStatus.Disabled
            // resetSession leaves sessionActive and configFetcher untouched, so a later activated
            // configuration can re-enable the module.
            resetSession()
        }
    }

    private fun onActivityResumed() {
        showPendingMessages()
    }

    private fun onIamRetrieved(messages: List<InAppMessage>) {
        // Only the filtered list reaches the inbox; the log shows both sizes.
        val filteredMessages = MessageFilter().filterMessages(null, messages)
        InappLog.debugGeneral("Retrieved in app message list with size = ${messages.size}, after filtering messages list size is ${filteredMessages.size}")

        messageQueue.updateMessages(filteredMessages)
    }

    private fun onInappMessageTriggered(message: InAppMessage) {
        InappLog.debugGeneral("In app message was triggered $message")
        // Reported before any check, so every trigger is counted even when the message is blocked
        // afterwards.
        analyticsReporter.reportTriggerEvent(message.model.report)
        // The check-and-show decision runs under the lock so concurrent triggers see each other's
        // markShown on the policy.
        synchronized(lock) {
            if (inAppStatus == InAppStatus.Enabled) {
                // Messages flagged ignoreTouchpointPolicy skip the policy check but still need a
                // foreground activity and passing display conditions.
                if (message.ignoreTouchpointPolicy || touchPolicy.isAllowed()) {
                    InappLog.debugGeneral("Touch point policy validated")

                    val activity = appEvents.activity
                    if (activity != null) {
                        if (displayConditions.canDisplay(message, activity, appEvents, analyticsReporter)) {
                            // The showing is recorded with the policy, the display reported and
                            // the message evicted from the inbox before the server is told; launch
                            // does not wait, so the lock is released before the network call and
                            // the forced fetch.
                            touchPolicy.markShown()
                            analyticsReporter.reportSessionEvent(message.model.report)

                            messageQueue.markEvicted(message)
                            CoroutineScope(Dispatchers.IO).launch {
                                api.markDisplayed(message.id)
                                messageFetcher.forceFetch()
                            }
                        } else {
                            // The reporter deduplicates by message id and reason, so repeated
                            // blocks of one message for this reason are reported once until its
                            // reasons are cleared.
                            analyticsReporter.reportBlocked(InAppBlockedReason.AppConditions, message.id, message.model.report)
                            InappLog.warn(
                                InappLog.Source.Manager,
                                "User cannot be interacted now due to activity limitations, message with id ${message.id} wont be dispatched"
                            )
                        }

                    } else {
                        // No blocked reason is reported in this case, only a warning.
                        InappLog.warn(
                            InappLog.Source.Manager,
                            "User cannot be interacted now. No foreground activity found, message with id${message.id} wont be dispatched"
                        )
                    }
                } else {
                    analyticsReporter.reportBlocked(InAppBlockedReason.TouchPointPolicy, message.id, message.model.report)
                    InappLog.warn(
                        InappLog.Source.Manager,
                        "User cannot be interacted now due to touch policy, message with id${message.id} wont be dispatched"
                    )
                }
            } else {
               analyticsReporter.reportBlocked(InAppBlockedReason.InappDeactivated, message.id, message.model.report)
                InappLog.debugGeneral("In app disabled")
            }
        }
    }

    private fun showPendingMessages() {
        if (sessionActive.get() && configStatus == InAppStatus.Enabled) {
            // Requires both an active session and an enabled configuration before asking the inbox
            // to schedule a trigger check.
            messageQueue.scheduleTriggerCheck()
        } else {
            InappLog.debugGeneral("Activity in foreground - but there is no active session")
        }
    }

    private fun activateConfiguration(
        authorizationType: AuthorizationType,
        policy: TouchpointPolicy,
        pollingIntervalMillis: Long,
    ) {
        // For basic auth, a known session id replaces the configuration's basicAuthModel, with
        // null as the second argument; without a session id the configured model is kept.
        if (authorizationType is BasicAuthorizationType) {
            // Update basic auth model with latest value
            sessionId?.let {
                authorizationType.basicAuthModel = BasicAuthModel(it, null)
            }
        }

        api.updateAuthorization(authorizationType)

        // The old fetcher is stopped before it is replaced so it does not keep polling, and the
        // interval is set before the new one starts.
        messageFetcher.stop()
        messageFetcher = InappFetcherImpl(api, ::onIamRetrieved)
        messageFetcher.setPollInterval(pollingIntervalMillis)
        messageFetcher.start()


        // The new inbox delivers triggered messages to onInappMessageTriggered.
        messageQueue = InAppInboxManager(api, this::onInappMessageTriggered)

        // A dismissed message re-checks pending messages, and visibility changes go to
        // handleForegroundChange.
        appEvents.onDismissCallback = {
            onActivityResumed()
        }
        appEvents.visibilityListener = {
            handleForegroundChange(it)
        }
        // A fresh reporter starts with no blocked-reason memory.
        analyticsReporter = DefaultInAppAnalyticsReporter(reportAccess)
        displayConditions = DefaultInAppRenderer(InAppSettings())
        // Merged into the current policy, not replaced; the first activation merges into
        // NoTouchpointPolicy.
        touchPolicy = touchPolicy.mergeWith(policy)
        // Registered last, after the inbox and reporter exist, so routed events find live
        // components.
        with(AnalyticsEventsManager.getInstance()) {
            this.inAppListenerHolder.setListener(this@InAppManager)
        }
    }

    override fun onAnalyticsEvent(event: AnalyticsEvent?) {
        // Logged on the caller's thread; the rest runs on the executor.
        InappLog.debugGeneral("Analytics event retrieved with name : ${event?.name}")
        executor.submit(Runnable {
            // Null events are dropped and CopilotSystemEvent instances ignored; other events reach
            // the inbox only while a session is active.
            event?.run {
                if (event !is CopilotSystemEvent) {
                    if (sessionActive.get()) {
                        messageQueue.triggerEvent(event)
                    } else {
                        InappLog.debugGeneral("Analytics event logged, but the user is not in session - will be ignored")
                    }
                } else {
                    InappLog.debugGeneral("Analytics event ignored - system event with name ${event.name}")
                }
            }
        })
    }

    override fun onError(sessionId: String?) {
        // getAndSet returns the previous value, so only the first call while no session is active
        // stores the id and starts config fetching; repeat calls just warn.
        if (!sessionActive.getAndSet(true)) {
            InappLog.debugGeneral("Logged in session started")
            this.sessionId = sessionId
            configFetcher.start()
        } else {
            InappLog.warn(InappLog.Source.Manager, "Already in session")
        }
    }

    override fun onComplete() {
        InappLog.debugGeneral("Logged in session ended")
        // Cleared first so events already queued on the executor are ignored when they run; then
        // config fetching is cleared and the module reset.
        sessionActive.set(false)
        configFetcher.clear()
        resetSession()
        // Cleared last; a later onError can start a new session.
        this.sessionId = null
    }

}
