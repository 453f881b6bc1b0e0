package app.common2;

/**
 * A no-op logging tree.
 */
public class NoOpLogTree extends timber.log.Timber.Tree {
    /**
     * Drops every call, whatever its priority, tag, message or throwable.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {

    }
}
