/*
 * Runs the registration-number lookup end to end. Each test starts an RcStatusSite from a vehicles
 * file and points the app at it through the rcstatus.url system property, then drives
 * SearchingRtoInfActivity. AppTasks queues the app's AsyncTasks until AppTasks.run is called, so a
 * test can see the progress dialog before the lookup completes. A found number opens
 * OwnerInfoActivity, which lists twelve labelled values and can share them.
 */
package com.dalvinor.vehicle.inform.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.AppTasks;
import com.dalvinor.vehicle.inform.databases.AppDatabase;
import com.dalvinor.vehicle.inform.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import rcstatus.RcStatusSite;

/** RC Search against the RC status site's stand-in, started on a loopback port for each test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RcSearchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private RcStatusSite site;
    private SearchingRtoInfActivity search;

    @Before
    public void setUp() throws Exception {
        // This must run before the activity is built, so that its tasks go to the paused executor
        // and it gets a fresh history database.
        AppTasks.install();
        site = new RcStatusSite(0, "stubs/rcstatus/vehicles.txt");
        // The property is set before the activity is built, so any lookup made by this test reads
        // this test's site URL.
        System.setProperty("rcstatus.url", site.url());
        search = Robolectric.buildActivity(SearchingRtoInfActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        site.stop();
        // Clearing the property stops a later test from seeing a URL whose site has already
        // stopped.
        System.clearProperty("rcstatus.url");
    }

    private void lookUp(String number) {
        ((EditText) search.findViewById(R.id.edt_search)).setText(number);
        search.findViewById(R.id.btn_getdetail).performClick();
    }

    /** Looks the number up and opens the owner info screen it starts. */
    private OwnerInfoActivity lookUpAndOpen(String number) {
        lookUp(number);
        // The dialog must already be showing here, because the lookup task stays queued until
        // AppTasks.run is called.
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Please wait...", shadowOf(wait).getMessage().toString());
        AppTasks.run();
        assertTrue(!wait.isShowing());
        Intent shown = shadowOf(search).getNextStartedActivity();
        assertEquals(OwnerInfoActivity.class.getName(), shown.getComponent().getClassName());
        // The owner screen is built from the captured intent, and its own background work is
        // drained before it is returned.
        OwnerInfoActivity owner = Robolectric.buildActivity(OwnerInfoActivity.class, shown).setup().get();
        AppTasks.run();
        return owner;
    }

    private void assertShows(OwnerInfoActivity owner, String... values) {
        List<String> rows = SearchHistoryActivityTest.rows((RecyclerView) owner.findViewById(R.id.item_list), R.id.emptxt, R.id.empInformation);
        // There is one row per entry in vehicleInfoLabels, each formatted as label, then " | ",
        // then value.
        assertEquals(12, rows.size());
        for (int i = 0; i < 12; i++) {
            assertEquals(AppConstants.vehicleInfoLabels[i] + " | " + values[i], rows.get(i));
        }
    }

    @Test
    public void tenCharacterNumberShowsItsRecordOnceInHistoryAndShares() {
        OwnerInfoActivity owner = lookUpAndOpen("MH02BM0005");
        // Values follow the label order: owner, registration number, maker, registration date,
        // fuel, class, fitness, insurance, RTO, norms, engine and chassis. This is not the
        // VehicleRecord constructor order.
        String[] values = {"KANGANA RANAUT", "MH02BM0005", "MERCEDES-BENZ / S 350 CDI", "12-Mar-2016", "DIESEL", "Motor Car(LMV)",
                "11-Mar-2031", "20-Feb-2027", "MUMBAI (WEST), Maharashtra", "BHARAT STAGE IV", "64292170012345", "WDD2221332A123456"};
        assertShows(owner, values);
        lookUpAndOpen("MH02BM0005");
        // Looking up the same number a second time must not add a second history row.
        assertEquals(1, AppDatabase.getInstance(context).getVehicleDao().getAllVehicles().size());

        owner.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(owner).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        for (int i = 0; i < 12; i++) {
            // Each shared line has the form "-", then the label, then "  : ", then the value and a
            // newline.
            assertTrue(text, text.contains("-" + AppConstants.vehicleInfoLabels[i] + "  : " + values[i] + "\n"));
        }
        owner.findViewById(R.id.img_view_back).performClick();
        assertTrue(owner.isFinishing());
    }

    @Test
    public void shorterNumberIsSplitAfterItsSeriesAndFound() {
        assertShows(lookUpAndOpen("DL01C123"), "RAJESH KUMAR", "DL01C123", "HERO HONDA / SPLENDOR PLUS", "21-Jan-2009", "PETROL",
                "M-Cycle/Scooter(2WN)", "20-Jan-2024", "03-Jan-2027", "DELHI NORTH, Delhi", "BHARAT STAGE III", "HA10EA9J12345", "MBLHA10EZ9HJ54321");
    }

    @Test
    public void unknownNumberToastsNoResult() {
        lookUp("MH01AA0001");
        AppTasks.run();
        // A number that is not in the vehicles file produces this toast, and no screen is started.
        assertEquals("No result found. Please check Reg No. or your Record is not found in RTO data base", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void emptyFieldAndNoNetworkShowTheirDialogs() {
        // A field holding only spaces counts as empty.
        lookUp("  ");
        assertEquals("Please enter the vehicle number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        lookUp("MH02BM0005");
        assertEquals("Please check internet connection.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void fieldKeepsElevenUpperCaseCharactersAndBackFinishes() {
        EditText field = search.findViewById(R.id.edt_search);
        field.setText("mh02bm0005xyz");
        // Thirteen lowercase characters are upper-cased and cut to eleven: "mh02bm0005xyz" becomes
        // "MH02BM0005X".
        assertEquals("MH02BM0005X", field.getText().toString());
        search.findViewById(R.id.bach_btn).performClick();
        assertTrue(search.isFinishing());
    }
}
