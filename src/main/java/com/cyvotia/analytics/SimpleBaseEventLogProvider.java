package com.cyvotia.analytics;

import eventlog.EventLogProvider;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * This class is used to simplify development of EventLogProvider.
 * You need to create a class that will extends SimpleBaseEventLogProvider and implement only the logEvent method.
 */
public abstract class SimpleBaseEventLogProvider implements EventLogProvider {

    /**
     * Null until setSource is called; trackEvent then passes null as the source.
     */
    private String source;

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void init() {
        // Override by implementation classes.
    }

    @Override
    public void trackEvent(@NonNull final String eventName,
                           final Map<String,String> parameters) {
        // Parameters go through unchanged; transformParams is not applied on this path.
        logEvent(source, eventName, parameters);
    }

    @Override
    public Map<String, String> transformParams(Map<String, String> rawParams) {
        return rawParams;
    }

    @Override
    public void deactivate() {
        // Override by implementation classes.
    }

    @Override
    public String getName() {
        // Every subclass reports this same name unless it overrides getName.
        return SimpleBaseEventLogProvider.class.getSimpleName();
    }

    /**
     * Implement this method to log the event to your third-party analytics provider.
     * @param source - what is the source of the event (which copilot module sent it)
     * @param eventName - name of the event as defined by Copilot
     * @param eventParams - key/value parameters as defined by Copilot
     */
    public abstract void logEvent(String source, @NonNull String eventName, Map<String, String> eventParams);

}
