/*
 * Starts the app the way a launcher would. It checks that the splash screen hands over to
 * HomeActivity after splashDelay and then finishes itself. It then checks Home's tile titles and
 * ad container, and prints two lines describing what a user sees. Each activity is built from the
 * intent that the previous step produced, so the manifest launch entry and the splash handoff are
 * both exercised.
 */
package com.dalvinor.vehicle.inform.spalsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.activitys.HomeActivity;
import com.dalvinor.vehicle.inform.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's start: README's start command runs this and prints what a user would see. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherSplashHandsOverToHomeWithItsSevenTiles() {
        // The package manager resolves the launch intent from the manifest, so this checks which
        // activity is the launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("Started " + launch.getComponent().getShortClassName());

        // Advancing the paused main looper by exactly splashDelay lets the delayed handoff run
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelay));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = home.findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        // Only attached tiles are counted, so every menu title must fit on the default screen.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            titles.add(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        System.out.println("After " + splash.splashDelay + " ms: " + next.getComponent().getShortClassName() + " with tiles " + titles);
        assertEquals(Arrays.asList(AppConstants.menuTitles), titles);
        // The ad container must hold exactly one child view once Home is set up.
        assertEquals(1, ((android.view.ViewGroup) home.findViewById(R.id.adView)).getChildCount());
    }
}
