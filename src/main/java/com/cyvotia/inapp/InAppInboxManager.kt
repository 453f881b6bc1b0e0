/*
 * Holds in-app messages in a synchronized list and hands the one to show to the onMessageTriggered
 * callback. Analytics events pass through each non-evicted message's handleAnalyticsEvent, and the
 * first match is reported; scheduleTriggerCheck instead reports the first Ready message 500 ms
 * later on a single scheduler thread, so the callback can run on either the caller's thread or
 * that thread. updateMessages replaces the list while carrying over statuses by id. clear also
 * shuts the scheduler down, so scheduleTriggerCheck must not follow it: the executor then rejects
 * new tasks.
 */
package com.cyvotia.inapp

import analytics.AnalyticsEvent
import com.cyvotia.inapp.utils.InappLog
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class InAppInboxManager(
    iamServerHandler: InAppApiClient,
    private val onMessageTriggered: ((InAppMessage) -> Unit)?,
) : InAppInbox {

    private val serverHandler: InAppApiClient = iamServerHandler
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    private val messages = Collections.synchronizedList(mutableListOf<InAppMessage>())

    private fun printMessages() {
        InappLog.debugGeneral("+------Messages start-----+")
        messages.forEachIndexed { index, message ->
            InappLog.debugGeneral("${index + 1}) id = ${message.id}, status = ${message.status}, trigger = ${message.trigger} ")
        }
        InappLog.debugGeneral("+------Messages end-------+")
    }

    override fun triggerEvent(event: AnalyticsEvent) {
        // The lock covers only copying the non-evicted messages; handleAnalyticsEvent runs on that
        // copy outside the lock, and because filter is eager every copied message receives the
        // event, not just the first match.
        val triggeredMessages =
            synchronized(messages) { messages.filter { it.status != InAppMessage.Status.Evicted } }.filter {
                it.handleAnalyticsEvent(event)
            }

        // List order decides ties: if messages A and B both match, only A reaches the callback.
        triggeredMessages.firstOrNull()?.let {
            onMessageTriggered?.invoke(it)
        } ?: InappLog.debugGeneral("Event name ${event.name} is not triggering any in app message")
    }

    override fun markEvicted(messageToConsume: InAppMessage) {
        InappLog.debugGeneral("Message marked as evicted")
        // Matches by id rather than instance; an unknown id leaves every message unchanged.
        val existingMessage = messages.firstOrNull {
            it.id == messageToConsume.id
        }
        existingMessage?.evict()
    }

    override fun updateMessages(newMessages: List<InAppMessage>) {
        // E.g. existing "a" is Evicted and the new list holds "a": the new "a" becomes Evicted
        // too. With duplicate ids only the last new copy inherits; messages absent from the new
        // list are dropped.
        messages.forEach { existingMessage ->
            val updatedMessage = newMessages.lastOrNull { it.id == existingMessage.id }

            updatedMessage?.status = existingMessage.status
        }

        synchronized(this.messages) {
            // Emptying and refilling under one lock keeps readers from seeing a half-replaced
            // list.
            this.messages.removeAll(this.messages)
            this.messages.addAll(0, newMessages)
        }
        printMessages()
    }

    override fun clear() {
        InappLog.debugGeneral("Inbox was cleared")
        messages.clear()
        scheduler.shutdown()
    }

    override fun scheduleTriggerCheck() {
        InappLog.debugGeneral("Checking if message should be triggered")
        scheduler.schedule(
            Runnable {
                // The message is chosen when the task runs, not when it is scheduled.
                val message = synchronized(messages) {
                    messages.firstOrNull { it.status === InAppMessage.Status.Ready }
                }

                if (message != null && onMessageTriggered != null) {
                    onMessageTriggered.invoke(message)
                } else {
                    InappLog.debugGeneral("There are no message to trigger")
                }

            },
            500,
            TimeUnit.MILLISECONDS
        )
    }

}
