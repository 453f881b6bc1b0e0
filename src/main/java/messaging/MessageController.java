package messaging;

import android.content.Context;

import app.auth.session.SessionFactory;
import app.core.CallbackHolder;

import api.Registry;

import com.tordavio.wagz.BuildConfig;

import config.SessionConfig;

import session.ResponseHandler;
import session.SessionApi;

import session2.SessionStore;

import storage.Storage;

import tracking.SessionTracker;

/**
 * Opens the user's session against the API host and subscribes the in-app messages to it, so a
 * token refresh starts their session.
 */
public class MessageController {

    private final SessionApi session;
    private final SessionStore sessionStore;

    public MessageController(Context context, Storage storage, SessionStore sessionStore,
                             CallbackHolder callbackHolder, Registry registry, ResponseHandler responseHandler) {
        this.sessionStore = sessionStore;
        SessionConfig config = new SessionConfig(BuildConfig.API_BASE_URL, BuildConfig.APPLICATION_ID);
        this.session = SessionFactory.createSession(config, context, callbackHolder, new SessionTracker() { });
        this.session.getConnection().subscribe(responseHandler);
    }

    /**
     * Records the signed-in user and whether they consented to analysis.
     */
    public void sessionStarted(String userId, boolean consentApproved) {
        sessionStore.setUserId(userId);
        sessionStore.setConsentApproved(consentApproved);
    }

    public void sessionEnded() {
        sessionStore.clearUserId();
        sessionStore.clearConsent();
    }
}
