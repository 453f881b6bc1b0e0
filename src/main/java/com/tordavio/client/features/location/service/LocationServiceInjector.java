package com.tordavio.client.features.location.service;

// Injects the dependencies of LocationService
public interface LocationServiceInjector {
    /**
     * The component cast in inject() must implement this, or the cast fails.
     */
    void injectLocationService(LocationService service);
}
