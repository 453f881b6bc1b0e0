package reporting;

import analytics.AnalyticsEvent;

/**
 * Where the SDK reports its analytics events.
 */
public interface ReportAccess {
    void reportEvent(AnalyticsEvent event);
}
