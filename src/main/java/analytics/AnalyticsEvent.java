package analytics;

import com.cyvotia.analytics.EventOrigin;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * An event the app reports. Its parameters are the non-null fields marked with ColumnName.
 */
public abstract class AnalyticsEvent {

    public abstract String getEventName();

    public String getName() {
        return getEventName();
    }

    public EventOrigin getEventOrigin() {
        return EventOrigin.User;
    }

    public Map<String, String> getParametersMap() {
        Map<String, String> parameters = new HashMap<>();
        for (Class<?> type = getClass(); type != AnalyticsEvent.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ColumnName columnName = field.getAnnotation(ColumnName.class);
                if (columnName == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        parameters.put(columnName.value(), value.toString());
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return parameters;
    }
}
