package credentials;

import app.auth.model.TokenResponse;

/**
 * The access token of a session, taken from the token endpoint's response.
 */
public class Token {

    private final String accessToken;

    private Token(String accessToken) {
        this.accessToken = accessToken;
    }

    public static Token fromTokenResponse(TokenResponse tokenResponse) {
        return new Token(tokenResponse.getAccessToken());
    }

    public String getAccessToken() {
        return accessToken;
    }
}
