/*
 * Drives the seven-tile menu of HomeActivity under Robolectric. Each tile tap is checked by the
 * intent it starts, and offline taps must show a toast instead of starting anything. The exit
 * dialog that the back press opens is checked for each of its three buttons and for the back key.
 * tap relies on getNextStartedActivity, which removes each intent it returns from the queue, so
 * every tap is read in isolation.
 */
package com.dalvinor.vehicle.inform.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.animax.maharashtra.vehicle.info.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * This is the store link that the share text must end with, after a newline.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.animax.maharashtra.vehicle.info";
    private HomeActivity home;
    private RecyclerView tiles;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling the main looper runs posted layout work, so the RecyclerView has its tile
        // children before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        tiles = home.findViewById(R.id.recycler_view);
    }

    /**
     * Returns null when the tap started nothing, which the offline test uses to tell a toast from
     * a launch.
     */
    private Intent tap(int tile) {
        tiles.getChildAt(tile).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private void goOffline() {
        // Setting the active network info to null makes the activity's connectivity check report
        // that there is no connection.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void eachTileOpensItsTarget() {
        for (int i = 0; i < 7; i++) {
            assertNotNull(((ImageView) tiles.getChildAt(i).findViewById(R.id.image2)).getDrawable());
        }
        assertEquals(SearchingRtoInfActivity.class.getName(), tap(0).getComponent().getClassName());
        Intent licence = tap(1);
        assertEquals(Intent.ACTION_VIEW, licence.getAction());
        assertEquals("https://parivahan.gov.in/rcdlstatus/?pur_cd=101", licence.getDataString());
        assertEquals(TrendingActivity.class.getName(), tap(2).getComponent().getClassName());
        assertEquals(SearchHistoryActivity.class.getName(), tap(3).getComponent().getClassName());
        Intent share = tap(4);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // A chooser wraps the real share intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE_LINK));
        assertEquals("market://details?id=com.animax.maharashtra.vehicle.info", tap(5).getDataString());
        assertEquals("market://search?q=pub: Example Studio", tap(6).getDataString());
    }

    @Test
    public void withoutNetworkTilesToastInstead() {
        goOffline();
        // The web tile shows a different offline message from tiles 4 to 6. Tiles 0, 2 and 3 are
        // not checked offline.
        assertNull(tap(1));
        assertEquals("Please check internet connection.", ShadowToast.getTextOfLatestToast());
        for (int i = 4; i <= 6; i++) {
            // Resetting first stops a toast from the previous iteration from satisfying this
            // iteration's check.
            ShadowToast.reset();
            assertNull(tap(i));
            assertEquals("Please enable wifi or data from settings", ShadowToast.getTextOfLatestToast());
        }
    }

    private AlertDialog exitDialog() {
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets any work posted by the button's click handler run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backOpensTheExitDialog() {
        press(exitDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        AlertDialog dialog = exitDialog();
        // The back key cancels the dialog without starting any activity.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());

        press(exitDialog(), DialogInterface.BUTTON_POSITIVE);
        // The positive button opens the app's store page, and the negative button finishes the
        // activity.
        assertEquals("market://details?id=com.animax.maharashtra.vehicle.info", shadowOf(home).getNextStartedActivity().getDataString());

        press(exitDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }
}
