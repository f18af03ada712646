// Stand-in for the analytics service's core, which AnalyticsWrapper hands every call to; the
// analytics server is not rebuilt here. It records events and user properties in memory, for this
// process only, and answers queries from what was recorded.
package app.tracking.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.tracking.AnalyticsWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class AnalyticsCore {
    /** Keys under which a recorded event keeps its name and origin beside its parameters. */
    private static final String EVENT_NAME = "_name";
    private static final String EVENT_ORIGIN = "_origin";

    private static AnalyticsCore instance;

    private final Context context;
    private final long sessionId = System.currentTimeMillis();
    private final String instanceId = UUID.randomUUID().toString();
    private final List<Bundle> events = new ArrayList<>();
    private final Map<String, Object[]> properties = new LinkedHashMap<>();

    private AnalyticsCore(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The one core of this process; the server's settings are not used by the stand-in. */
    public static synchronized AnalyticsCore getInstance(Context context, String serverAppId, String serverHost, String key, Bundle bundle) {
        if (instance == null) {
            instance = new AnalyticsCore(context);
        }
        return instance;
    }

    public AnalyticsWrapper getWrapper() {
        return new AnalyticsWrapper(this);
    }

    private synchronized Bundle record(String origin, String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString(EVENT_NAME, name);
        event.putString(EVENT_ORIGIN, origin);
        events.add(event);
        return event;
    }

    public void trackEvent(String origin, String name, Bundle params) {
        record(origin, name, params);
    }

    public void logUserEvent(String name, String origin, Bundle params) {
        record(origin, name, params);
    }

    /** Events given as a bundle alone are named by its "name" entry. */
    public void logSystemEvent(Bundle params) {
        record("system", params.getString("name"), params);
    }

    public Bundle recordEvent(Bundle params, boolean fromApp) {
        return record(fromApp ? "app" : "auto", params.getString("name"), params);
    }

    public void trackScreen(Activity activity, String errorMessage, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", activity.getClass().getName());
        if (errorMessage != null) {
            params.putString("error", errorMessage);
        }
        record("screen", "screen_view", params);
    }

    /** Events of that name and origin; a null name or origin matches any. */
    public synchronized List<Bundle> queryEvents(String eventName, String eventNamespace) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle event : events) {
            if ((eventName == null || eventName.equals(event.getString(EVENT_NAME)))
                    && (eventNamespace == null || eventNamespace.equals(event.getString(EVENT_ORIGIN)))) {
                found.add(new Bundle(event));
            }
        }
        return found;
    }

    public int countEvents(String name) {
        return queryEvents(name, null).size();
    }

    /** Properties are kept as {origin, value, set by the user}. */
    public synchronized void setProperty(String origin, String name, Object value, boolean byUser) {
        properties.put(name, new Object[]{origin, value, byUser});
    }

    /**
     * Properties of that origin and name (a null one matches any), by name, or by "origin/name"
     * when includeNamespace is set.
     */
    public synchronized Map<String, Object> queryProperties(String type, String key, boolean includeNamespace) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map.Entry<String, Object[]> entry : properties.entrySet()) {
            String origin = (String) entry.getValue()[0];
            if ((type == null || type.equals(origin)) && (key == null || key.equals(entry.getKey()))) {
                found.put(includeNamespace ? origin + "/" + entry.getKey() : entry.getKey(), entry.getValue()[1]);
            }
        }
        return found;
    }

    public synchronized void removeProperty(String name) {
        properties.remove(name);
    }

    /** Removes the property only when the user set it. */
    public synchronized void clearUserProperty(String name) {
        Object[] property = properties.get(name);
        if (property != null && (Boolean) property[2]) {
            properties.remove(name);
        }
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public String getPlatform() {
        return "android";
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getRegion() {
        return Locale.getDefault().getCountry();
    }
}
