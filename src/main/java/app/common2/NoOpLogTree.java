package app.common2;

/**
 * A no-op logging tree.
 */
public class NoOpLogTree extends md.a_2.b_2 {
    /**
     * Drops every call, whatever its priority, tag, message or throwable.
     */
    @Override
    protected void l(int priority, String tag, String message, Throwable t) {

    }
}
