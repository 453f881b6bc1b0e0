package api;

/**
 * The SDK's authenticated API.
 */
public interface RemoteApi {
}
