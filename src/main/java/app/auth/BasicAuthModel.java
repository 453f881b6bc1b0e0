package app.auth;

/**
 * The user name and password of a basic authorization; the password may be null.
 */
public class BasicAuthModel {

    private final String username;
    private final String password;

    public BasicAuthModel(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
