package callbacks;

public final class Callbacks {

    /**
     * Implemented by handlers that an activity keeps for the links it receives.
     */
    public interface Listener {
    }
}
