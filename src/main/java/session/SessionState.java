package session;

/**
 * The outcome of a session, as a Listener receives it.
 */
public class SessionState {
}
