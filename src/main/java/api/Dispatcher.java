package api;

/**
 * Sends the SDK's requests.
 */
public interface Dispatcher {
}
