package app.auth;

/**
 * The body of the token refresh request.
 */
public class Session {

    private final String refreshToken;

    public Session(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
