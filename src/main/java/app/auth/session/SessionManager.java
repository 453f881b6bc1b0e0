/*
 * Keeps an access token in memory and an encrypted refresh token in the LibPrefs store, and
 * registers a token provider with the callback holder so other code can read or refresh the token.
 * A refresh decrypts the stored refresh token, asks the refresh client for a new token response,
 * keeps the new token in memory, encrypts and stores its refresh token, and then calls disconnect
 * on the callback registry. If refreshing fails with a session exception, both tokens are wiped.
 * I/O errors pass through unchanged, and any other exception becomes a general error.
 */
package app.auth.session;

import android.content.Context;
import android.text.TextUtils;

import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotGeneralErrorException;
import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotSessionException;
import com.cyvotia.authentication.communication.networkLayer.rest.AuthApiClient;
import com.cyvotia.authentication.communication.networkLayer.rest.TokenRefreshClient;

import app.auth.Session;
import app.auth.model.TokenResponse;
import app.core.CallbackHolder;
import crypto.Encryptor;
import credentials.Token;
import logging.AppLogger;
import session.AuthSession;
import session.Connection;
import session.Listener;
import session.SessionApi;
import session2.LibPrefs;
import tracking.SessionTracker;

import java.io.IOException;

/**
 * Implementation of the SessionApi interface.
 */
class SessionManager implements SessionApi {

    private final Context context;
    private final SessionTracker tracker;
    private final String clientId;
    private final Encryptor encryptor;
    private Token token;
    /**
     * getToken returns the in-memory token, which is null until a refresh stores one and again
     * after clearToken.
     */
    private final AuthSession tokenProvider = new AuthSession() {
        @Override
        public Token getToken() {
            return token;
        }

        @Override
        public Token refreshToken() throws CopilotSessionException, CopilotGeneralErrorException, IOException {
            try {
                String encryptedToken = LibPrefs.fromContext(context).getRefreshToken();
                // An empty stored value means there is no logged-in session; the session exception
                // thrown here is caught below, which clears the token.
                if (TextUtils.isEmpty(encryptedToken)) {
                    throw new CopilotSessionException("Unable to retrieve encrypted token. " +
                            "Make sure you are not executing authenticated API without being logged in");
                }
                String refreshToken = encryptor.decrypt(encryptedToken);
                if (TextUtils.isEmpty(refreshToken)) {
                    throw new CopilotSessionException("Unable to retrieve encrypted token.");
                }

                TokenResponse tokenResponse = authApi.refreshToken(new Session(refreshToken));
                Token refreshedToken = storeToken(tokenResponse);
                // storeToken returns null only when the refresh response itself is null.
                if (refreshedToken == null) {
                    throw new CopilotSessionException("Unable to save token");
                } else {
                    // On success, disconnect calls onError(null) on every handler subscribed to
                    // the registry.
                    listeners.disconnect();
                }
                return refreshedToken;
            } catch (CopilotSessionException se) {
                // Every session exception, including those thrown above, clears the in-memory and
                // stored token before it is rethrown, so isActive reads no token afterwards.
                AppLogger.d("Session expired, cleaning internal token");
                clearToken();
                throw se;
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {

                // Any other failure is wrapped, keeping only its message.
                throw new CopilotGeneralErrorException("General error when refreshing token. Message = "
                        + e.getMessage());
            }
        }

        @Override
        public boolean isActive() {
            // Reads storage on each call rather than the in-memory token, so it can report true
            // while getToken still returns null.
            return !TextUtils.isEmpty(LibPrefs.fromContext(context).getRefreshToken());
        }
    };

    private final TokenRefreshClient authApi;
    private final AuthApiClient restClient;
    private final Connection listeners;
    private final Listener sessionHolder;

    SessionManager(String baseUrl, String clientId, Context context, CallbackHolder callbackHolder, SessionTracker tracker) {
        this.clientId = clientId;
        this.context = context;
        this.encryptor = new Encryptor(context.getApplicationContext());
        // tokenProvider is a field initialiser, so it already exists when it is handed over here.
        callbackHolder.setCallback(tokenProvider);
        this.tracker = tracker;

        this.authApi = new TokenRefreshClient(baseUrl);
        this.restClient = new AuthApiClient(baseUrl, callbackHolder);
        this.listeners = new CallbackRegistry();

        this.sessionHolder = new SessionObserver();

    }

    /**
     * Clears both copies: the in-memory token and the stored encrypted refresh token, which is
     * written as null.
     */
    private void clearToken() {
        this.token = null;
        LibPrefs.fromContext(context).setRefreshToken(null);
    }

    @Override
    public Connection getConnection() {
        return listeners;
    }

    @Override
    public Listener getListener() {
        return sessionHolder;
    }

    /**
     * A null response returns null and changes nothing. Otherwise the in-memory token is set
     * first, and then the refresh token is encrypted and persisted.
     */
    private Token storeToken(final TokenResponse tokenResponse) {
        if (tokenResponse == null) {
            return null;
        }

        this.token = Token.fromTokenResponse(tokenResponse);
        String refreshToken = encryptor.encrypt(tokenResponse.getRefreshToken());

        // Persist the encrypted refresh token
        LibPrefs.fromContext(context).setRefreshToken(refreshToken);
        return this.token;
    }
}
