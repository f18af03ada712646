/*
 * Exercises AnalyticsWrapper under Robolectric. Two instances created with different arguments
 * report the same session and instance ids, and events or properties recorded through either one
 * are visible through both. Events come in through several entry points and are queried by name
 * and category, with null matching anything. Properties are queried by category and key, and a
 * flag makes the returned keys carry a category prefix.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsWrapperTest {

    /**
     * A null name leaves the event name to be supplied by the call itself, as trackEvent and
     * logUserEvent do with their own name argument.
     */
    private static Bundle named(String name, String key, String value) {
        Bundle params = new Bundle();
        params.putString("name", name);
        params.putString(key, value);
        return params;
    }

    @Test
    public void recordsEventsAndPropertiesInTheOneCore() {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsWrapper analytics = AnalyticsWrapper.create(context, "app-id", "127.0.0.1", "key", null);
        AnalyticsWrapper again = AnalyticsWrapper.create(context, "other", "other", "other", null);
        // Equal ids from differently configured instances show that the second create call reuses
        // the state made by the first.
        assertEquals(analytics.getSessionId(), again.getSessionId());
        assertEquals(analytics.getInstanceId(), again.getInstanceId());

        analytics.trackEvent("app", "search", named(null, "regNo", "MH02BM0005"));
        again.logUserEvent("share", "user", named(null, "via", "chooser"));
        analytics.logEvent(named("lookup", "regNo", "DL01C123"));
        Bundle recorded = analytics.recordEvent(named("lookup", "regNo", "MH02DJ9099"));
        analytics.logSystemEvent(named("start", "screen", "splash"));
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        analytics.trackScreen(activity, null, "Home");

        List<Bundle> searches = analytics.queryEvents("search", "app");
        assertEquals(1, searches.size());
        assertEquals("MH02BM0005", searches.get(0).getString("regNo"));
        assertEquals("chooser", analytics.queryEvents("share", "user").get(0).getString("via"));
        // The share event was logged under the category user, so filtering by app finds nothing.
        assertEquals(0, analytics.queryEvents("share", "app").size());
        // Both lookup events are counted: one from logEvent and one from recordEvent, which also
        // returns the bundle it stored.
        assertEquals(2, analytics.countEvents("lookup"));
        assertEquals("MH02DJ9099", recorded.getString("regNo"));
        assertEquals(1, analytics.countEvents("start"));
        assertEquals("Home", analytics.queryEvents("screen_view", null).get(0).getString("screen_name"));
        // The six events are search, share, two lookups, start and the screen_view that
        // trackScreen produced.
        assertEquals(6, analytics.queryEvents(null, null).size());

        analytics.setProperty("user", "city", "Pune");
        analytics.setProperty("app", "theme", "light");
        assertEquals(Collections.singletonMap("city", "Pune"), analytics.queryProperties("user", null, false));
        // Queried through the other instance with the prefix flag set, the key comes back as
        // category, slash, key, so app and theme give app/theme.
        assertEquals(Collections.singletonMap("app/theme", "light"), again.queryProperties(null, "theme", true));
        analytics.removeProperty("theme");
        analytics.clearUserProperty("city");
        assertTrue(analytics.queryProperties(null, null, false).isEmpty());

        assertEquals("Vehicle Info", analytics.getAppName());
        assertEquals("android", analytics.getPlatform());
        // Language and region follow the JVM default Locale rather than a fixed value.
        assertEquals(Locale.getDefault().getLanguage(), analytics.getLanguage());
        assertEquals(Locale.getDefault().getCountry(), analytics.getRegion());
    }
}
