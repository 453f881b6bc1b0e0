package tracking;

/**
 * Follows a session's life; the session keeps it but reports nothing to it yet.
 */
public interface SessionTracker {
}
