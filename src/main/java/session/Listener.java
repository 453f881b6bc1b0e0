package session;

/**
 * Receives the SessionState produced by a session.
 */
public interface Listener {

    void onResult(SessionState result);
}
