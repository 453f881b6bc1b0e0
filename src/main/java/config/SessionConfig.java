package config;

/**
 * Where a session authenticates, and as which client.
 */
public class SessionConfig {

    private final String baseUrl;
    private final String clientId;

    public SessionConfig(String baseUrl, String clientId) {
        this.baseUrl = baseUrl;
        this.clientId = clientId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getClientId() {
        return clientId;
    }
}
