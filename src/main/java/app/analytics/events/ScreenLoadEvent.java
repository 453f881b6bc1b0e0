/*
 * Records a screen load as an analytics event: the constructor stores the given screen name in the
 * field tagged screen_name, and the event reports the name screen_load with origin User.
 */
package app.analytics.events;

import analytics.AnalyticsEvent;
import analytics.ColumnName;

import androidx.annotation.NonNull;

import com.cyvotia.analytics.EventOrigin;

public class ScreenLoadEvent extends AnalyticsEvent {

    @ColumnName("screen_name")
    private String mScreeName;

    public ScreenLoadEvent(@NonNull String screenName) {
        mScreeName = screenName;
    }

    @Override
    public final String getEventName() {
        return "screen_load";
    }

    @Override
    public EventOrigin getEventOrigin() {
        return EventOrigin.User;
    }
}
