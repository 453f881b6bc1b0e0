package api;

import reporting.ReportAccess;

/**
 * Takes the events reported to the SDK.
 */
public interface Registry extends ReportAccess {
}
