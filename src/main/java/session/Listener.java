package session;

/**
 * Receives the SessionResult produced by a session.
 */
public interface Listener {

    void onResult(SessionResult result);
}
