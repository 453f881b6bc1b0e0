package com.cyvotia.analytics;

/**
 * Whether an event came from the user's doing or from the app itself.
 */
public enum EventOrigin {
    User,
    App
}
