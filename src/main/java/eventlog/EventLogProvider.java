package eventlog;

import java.util.Map;

/**
 * An analytics service the SDK's events are logged to.
 */
public interface EventLogProvider {

    void setSource(String source);

    void init();

    void trackEvent(String eventName, Map<String, String> parameters);

    Map<String, String> transformParams(Map<String, String> rawParams);

    void deactivate();

    String getName();
}
