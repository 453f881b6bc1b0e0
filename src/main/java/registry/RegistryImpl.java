package registry;

import android.content.SharedPreferences;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventsManager;

import api.Registry;

import eventlog.EventLogProvider;

import java.util.List;

/**
 * Logs each reported event to every event log provider, then hands it to the in-app messages.
 */
public class RegistryImpl implements Registry {

    private final SharedPreferences storage;
    private final List<EventLogProvider> providers;

    public RegistryImpl(SharedPreferences storage, List<EventLogProvider> providers) {
        this.storage = storage;
        this.providers = providers;
    }

    @Override
    public void reportEvent(AnalyticsEvent event) {
        for (EventLogProvider provider : providers) {
            provider.trackEvent(event.getEventName(), provider.transformParams(event.getParametersMap()));
        }
        AnalyticsEventsManager.getInstance().dispatch(event);
    }
}
