package authorization;

import app.auth.BasicAuthModel;

import credentials.Token;

import okhttp3.Credentials;
import okhttp3.Request;

/**
 * Puts the Authorization header on a copy of a request.
 */
public class RequestAuthorizer {

    /**
     * A bearer token; without a token or access token the copy goes unsigned.
     */
    public static Request.Builder authorize(Token token, Request request) {
        Request.Builder builder = request.newBuilder();
        if (token == null || token.getAccessToken() == null) {
            return builder;
        }
        return builder.header("Authorization", "Bearer " + token.getAccessToken());
    }

    /**
     * Basic credentials; a null password counts as empty.
     */
    public static Request.Builder authorize(BasicAuthModel credentials, Request request) {
        String password = credentials.getPassword() == null ? "" : credentials.getPassword();
        return request.newBuilder().header("Authorization", Credentials.basic(credentials.getUsername(), password));
    }
}
