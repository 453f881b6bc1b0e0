/*
 * OkHttp interceptor that signs each request with a token read from the session held by a
 * CallbackHolder. It tries one refresh when the stored token or its access token is missing. Each
 * step is logged through AppLogger before the request, signed or unsigned, is handed on through
 * chain.proceed.
 */
package interceptors;

import com.cyvotia.authentication.communication.networkLayer.exceptions.CopilotGeneralErrorException;

import authorization.RequestAuthorizer;

import app.core.CallbackHolder;

import credentials.Token;

import logging.AppLogger;

import session.AuthSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OAuthInterceptor implements Interceptor {
    private final CallbackHolder tokenProvider;

    public OAuthInterceptor(CallbackHolder tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        AppLogger.info("intercept: adding OAuth authorization header");
        Request request = chain.request();

        Token token = null;
        // Without a holder or a session, token stays null and is still passed to authorize below.
        if (this.tokenProvider != null && this.tokenProvider.getCallback() != null) {
            AuthSession session = this.tokenProvider.getCallback();
            token = session.getToken();

            if (token == null || token.getAccessToken() == null) {
                AppLogger.warn("intercept: token is null. Will try to refresh token");
                // A refresh is tried only for an active session; an inactive one falls through and
                // signs with the token as read, which may be null or lack an access token.
                if (session.isActive()) {
                    try {
                        token = session.refreshToken();
                    } catch (CopilotGeneralErrorException e) {
                        // The failure is only logged; the finally block below decides whether to
                        // proceed unsigned.
                        AppLogger.warn("intercept: Unable to refresh token with error " + e.getMessage());
                    } finally {
                        // Without a usable token the request goes out unsigned
                        if (token == null || token.getAccessToken() == null) {
                            AppLogger.error("intercept: token is null after refresh");
                            return chain.proceed(request);
                        }
                    }
                } else {
                    AppLogger.warn("intercept: There's no token stored. Cannot refresh token.");
                }
            }
        } else {
            AppLogger.warn("intercept: There's no token provider configured. Cannot refresh token.");
        }
        Request signedRequest = RequestAuthorizer.authorize(token, request).build();

        return chain.proceed(signedRequest);
    }
}
