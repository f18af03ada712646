/*
 * Exposes a fixed set of analytics calls by forwarding each one unchanged to a single
 * AnalyticsCore. It holds no state or logic of its own beyond fixing a boolean argument in three
 * methods. Instances are obtained through create, which asks the core for its wrapper rather than
 * constructing one here.
 */
package app.tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.tracking.core.AnalyticsCore;

import java.util.List;
import java.util.Map;

public class AnalyticsWrapper  {
    /**
     * Target of every forwarded call; it is set once and never replaced.
     */
    private final AnalyticsCore delegate;

    public AnalyticsWrapper(AnalyticsCore analyticsCore) {

        this.delegate = analyticsCore;
    }

    /**
     * Returns whatever wrapper the core from getInstance supplies through getWrapper. The
     * arguments go only to getInstance.
     */
    public static AnalyticsWrapper create(Context context, String serverAppId, String serverHost, String key, Bundle bundle) {
        return AnalyticsCore.getInstance(context, serverAppId, serverHost, key, bundle).getWrapper();
    }

    public long getSessionId() {
        return delegate.getSessionId();
    }

    public List<Bundle> queryEvents(String eventName, String eventNamespace) {
        return delegate.queryEvents(eventName, eventNamespace);
    }

    public Map<String, Object> queryProperties(String type, String key, boolean includeNamespace) {
        return delegate.queryProperties(type, key, includeNamespace);
    }

    public void trackScreen(Activity activity, String errorMessage, String screenName) {
        delegate.trackScreen(activity, errorMessage, screenName);
    }
    /**
     * Passes false to recordEvent and drops its result. The recordEvent method below passes true
     * and returns the Bundle.
     */
    public void logEvent(Bundle params){
        delegate.recordEvent(params, false);
    }
    public void removeProperty(String name) {

        delegate.removeProperty(name);
    }

    public void trackEvent(String origin, String name, Bundle params) {
        delegate.trackEvent( origin, name,params);
    }

    public void setProperty(String origin, String name,
                            Object value) {
        // Always passes true as the fourth argument, so callers cannot choose it.
        delegate.setProperty(origin, name, value, true);
    }

    public Bundle recordEvent(Bundle params) {
        return delegate.recordEvent(params, true);
    }

    public String getInstanceId() {
        return delegate.getInstanceId();
    }

    public void clearUserProperty(String name) {
        delegate.clearUserProperty(name);
    }
    /**
     * The argument order here is name then origin, the reverse of trackEvent's origin then name.
     */
    public void logUserEvent(String name,String origin,  Bundle params) {
        delegate.logUserEvent( name,origin, params);
    }

    public int countEvents(String name) {
        return delegate.countEvents(name);
    }

    public String getAppName() {
        return delegate.getAppName();
    }

    public void logSystemEvent(Bundle params) {
        delegate.logSystemEvent(params);
    }

    public String getPlatform() {
        return delegate.getPlatform();
    }

    public String getLanguage() {
        return delegate.getLanguage();
    }

    public String getRegion() {
        return delegate.getRegion();
    }
}
