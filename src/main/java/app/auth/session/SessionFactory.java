/*
 * Builds session APIs: either a working manager wired to the configured base URL and client id, or
 * an empty one whose connection and listener are null.
 */
package app.auth.session;

import android.content.Context;

import androidx.annotation.NonNull;

import app.core.CallbackHolder;
import config.SessionConfig;
import session.SessionApi;
import tracking.SessionTracker;

/**
 * Factory for creating SessionApi instances.
 */
public class SessionFactory {

    /**
     * Create a new session manager for the given configuration.
     */
    public static SessionApi createSession(@NonNull SessionConfig config, @NonNull Context context, @NonNull CallbackHolder callbackHolder, @NonNull SessionTracker tracker) {
        // Passing the application context keeps the manager from holding an activity or another
        // shorter-lived context.
        return new SessionManager(config.getBaseUrl(), config.getClientId(), context.getApplicationContext(), callbackHolder, tracker);
    }

    public static SessionApi createEmptySession() {
        return new EmptySessionManager();
    }
}
