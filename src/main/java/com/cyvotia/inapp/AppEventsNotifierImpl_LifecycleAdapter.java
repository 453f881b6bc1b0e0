/*
 * Lifecycle adapter that forwards a LifecycleOwner's start and stop events to the notifier's
 * start() and stop(); all other events are ignored.
 */
package com.cyvotia.inapp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppEventsNotifierImpl_LifecycleAdapter implements GeneratedAdapter
{
    final AppEventsNotifierImpl notifier;

    AppEventsNotifierImpl_LifecycleAdapter(AppEventsNotifierImpl notifier)
    {
        this.notifier = notifier;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
    {
        boolean hasLogger = (logger != null);
        if (onAny)
        {
            // The ON_ANY pass is ignored because no handler here listens to every event.
            return;
        }
        if (event == Lifecycle.Event.ON_START)
        {
            // With a logger, the call runs only if the logger approves it, so it can refuse a call
            // already made for this event; without a logger, the call always runs.
            if (!hasLogger || logger.approveCall("start", 1))
            {
                notifier.start();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP)
        {
            if (!hasLogger || logger.approveCall("stop", 1))
            {
                notifier.stop();
            }
            return;
        }
    }
}
