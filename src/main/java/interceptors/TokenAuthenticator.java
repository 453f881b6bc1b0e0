/*
 * OkHttp authenticator that runs after an authentication challenge. It refreshes the token from
 * the CallbackHolder's session and retries the original request signed with it. Returning null
 * makes OkHttp give up and hand the failing response to the caller.
 */
package interceptors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import authorization.RequestAuthorizer;

import app.core.CallbackHolder;

import credentials.Token;

import logging.AppLogger;

import session.AuthSession;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {
    private final CallbackHolder tokenProvider;

    public TokenAuthenticator(CallbackHolder tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    /**
     * Counts this response plus its prior responses: a first challenged response gives 1, and a
     * challenge on the retried request gives 2.
     */
    private static int countPriorResponses(Response response) {
        int result = 1;
        response = response.priorResponse();
        while (response != null) {
            result++;
            response = response.priorResponse();
        }
        return result;
    }

    @Nullable
    @Override
    public Request authenticate(@NonNull Route route, @NonNull Response response) throws IOException {
        AppLogger.debug("authenticate needed");

        // At 2 or more the request was already retried once, so each call gets at most one
        // refresh-and-retry.
        if (countPriorResponses(response) >= 2) {
            AppLogger.warn("Stopping executing failing calls");
            return null;
        }

        if (tokenProvider != null) {
            AuthSession session = tokenProvider.getCallback();
            if (session == null || !session.isActive()) {
                AppLogger.warn("Token was not found");
                return null;
            }
            Token freshToken = session.refreshToken();

            return RequestAuthorizer.authorize(freshToken, response.request()).build();
        }

        AppLogger.warn("TokenProvider was not found");
        return null;
    }
}
