package session;

/**
 * A user's session: the subscribers told of its refreshes and the listener of its results.
 */
public interface SessionApi {

    Connection getConnection();

    Listener getListener();
}
