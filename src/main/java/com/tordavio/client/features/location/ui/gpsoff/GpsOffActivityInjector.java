package com.tordavio.client.features.location.ui.gpsoff;

// Injects the dependencies of GpsOffActivity
public interface GpsOffActivityInjector {
    /**
     * The component cast in inject() must implement this, or the cast fails.
     */
    void injectGpsOffActivity(GpsOffActivity activity);
}
