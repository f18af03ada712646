/*
 * Tests the history of saved lookups. Records are stored through SaveRecordTask and drained with
 * AppTasks.run. SearchHistoryActivity is then opened to list, open and delete them, and the DAO is
 * queried directly to confirm what persisted. The helpers record and rows are static so that other
 * tests can reuse them.
 */
package com.dalvinor.vehicle.inform.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.AppTasks;
import com.dalvinor.vehicle.inform.databases.AppDatabase;
import com.dalvinor.vehicle.inform.databases.VehicleRecord;
import com.dalvinor.vehicle.inform.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.task.SaveRecordTask;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test gets an empty history database and paused task execution.
        AppTasks.install();
    }

    /**
     * Every other field is derived from regNo or owner, so each row and each detail value can be
     * traced back to its record.
     */
    static VehicleRecord record(String regNo, String owner) {
        return new VehicleRecord(regNo, "Motor Car(LMV)", "12-Mar-2016", "11-Mar-2031", "CH-" + regNo, "20-Feb-2027",
                "DIESEL", "MAKER " + owner, owner, "MUMBAI (WEST)", "EN-" + regNo, "BHARAT STAGE IV");
    }

    private void save(VehicleRecord record) {
        new SaveRecordTask(context, new ArrayList<>(Arrays.asList(record))).execute();
        // Draining the queued tasks ensures the save has finished before save returns.
        AppTasks.run();
    }

    /**
     * getChildCount counts only the children that are attached, so tests reading a whole list use
     * a tall screen qualifier to keep every row laid out.
     */
    static List<String> rows(RecyclerView list, int... textIds) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : textIds) {
                // The separator goes only between values, so ids a and b give "a | b", and a
                // single id gives its text alone.
                row.append(row.length() == 0 ? "" : " | ").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    private SearchHistoryActivity openHistory() {
        SearchHistoryActivity activity = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        AppTasks.run();
        return activity;
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void listsSavedLookupsOpensOneAndDeletesAnother() {
        save(record("MH02BM0005", "KANGANA RANAUT"));
        save(record("DL01C123", "RAJESH KUMAR"));

        SearchHistoryActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.item_list);
        // Rows appear in the order the records were saved.
        assertEquals(Arrays.asList("KANGANA RANAUT | MAKER KANGANA RANAUT | MH02BM0005", "RAJESH KUMAR | MAKER RAJESH KUMAR | DL01C123"),
                rows(list, R.id.txt_name, R.id.txt_vehicleno, R.id.txt_vehiclType));

        list.getChildAt(1).findViewById(R.id.relytBtn).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(OwnerInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("key", 0));
        // Tapping the second row, at index 1, must put 1 in both the key and pos extras.
        assertEquals(1, open.getIntExtra("pos", -1));
        OwnerInfoActivity owner = Robolectric.buildActivity(OwnerInfoActivity.class, open).setup().get();
        AppTasks.run();
        List<String> shown = rows((RecyclerView) owner.findViewById(R.id.item_list), R.id.emptxt, R.id.empInformation);
        assertEquals(12, shown.size());
        // Values follow the label order, so maker shows "MAKER " plus the owner, engine shows
        // "EN-" plus the number, and chassis shows "CH-" plus the number.
        String[] values = {"RAJESH KUMAR", "DL01C123", "MAKER RAJESH KUMAR", "12-Mar-2016", "DIESEL", "Motor Car(LMV)",
                "11-Mar-2031", "20-Feb-2027", "MUMBAI (WEST)", "BHARAT STAGE IV", "EN-DL01C123", "CH-DL01C123"};
        for (int i = 0; i < 12; i++) {
            assertEquals(AppConstants.vehicleInfoLabels[i] + " | " + values[i], shown.get(i));
        }

        View delete = list.getChildAt(0).findViewById(R.id.img_view_delite);
        delete.performClick();
        // The second click lands before the queued delete runs, yet only one record is removed.
        delete.performClick();
        AppTasks.run();
        assertEquals(Arrays.asList("RAJESH KUMAR"), rows(list, R.id.txt_name));
        history.findViewById(R.id.img_view_back).performClick();
        assertEquals(true, history.isFinishing());

        RecyclerView reopened = openHistory().findViewById(R.id.item_list);
        assertEquals(Arrays.asList("RAJESH KUMAR"), rows(reopened, R.id.txt_name));
        // Reopening reads from the database, which confirms that the delete was persisted and not
        // just removed from the adapter.
        assertEquals(1, AppDatabase.getInstance(context).getVehicleDao().getAllVehicles().size());
    }

    @Test
    public void emptyHistoryToasts() {
        openHistory();
        assertEquals("Empty history List", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveRecordTaskKeepsOneRecordForARegistrationNumber() {
        save(record("MH02BM0005", "FIRST OWNER"));
        save(record("MH02BM0005", "SECOND OWNER"));
        save(record("mh02bm0005", "OTHER CASE"));
        List<VehicleRecord> saved = AppDatabase.getInstance(context).getVehicleDao().getAllVehicles();
        // The second save of an identical number keeps the first owner, but a lowercase number is
        // stored as a separate record, so the match is case-sensitive.
        assertEquals(2, saved.size());
        assertEquals("FIRST OWNER", saved.get(0).getOwnerName());
        assertEquals("OTHER CASE", saved.get(1).getOwnerName());
        // Inserting the rows read back, ids included, directly through the DAO still leaves two
        // rows.
        AppDatabase.getInstance(context).getVehicleDao().insertAll(new ArrayList<>(saved));
        assertEquals(2, AppDatabase.getInstance(context).getVehicleDao().getAllVehicles().size());
    }
}
