/*
 * Opens TrendingActivity and checks that each row pairs an entry of celebrityNames with the entry
 * of vehicleNumbers at the same index, in array order. A tap on a row must open
 * SearchingRtoInfActivity with that row's number already filled in, and the back button must
 * finish the screen. The tall screen qualifier keeps every row attached, so the rows helper sees
 * them all.
 */
package com.dalvinor.vehicle.inform.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TrendingActivityTest {

    @Test
    public void listsTrendingNumbersAndATapSearchesOne() {
        TrendingActivity trending = Robolectric.buildActivity(TrendingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = trending.findViewById(R.id.item_list);
        List<String> expected = new ArrayList<>();
        // The two arrays are parallel, and the list is expected to show exactly as many rows as
        // there are names.
        for (int i = 0; i < AppConstants.celebrityNames.length; i++) {
            expected.add(AppConstants.celebrityNames[i] + " | " + AppConstants.vehicleNumbers[i]);
        }
        assertEquals(expected, SearchHistoryActivityTest.rows(list, R.id.emptxt, R.id.empInformation));

        // The tap is sent to the list as a DOWN then UP pair, 50 ms apart, at the centre of the
        // third row, computed from its position and size.
        View row = list.getChildAt(2);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent search = shadowOf(trending).getNextStartedActivity();
        assertEquals(SearchingRtoInfActivity.class.getName(), search.getComponent().getClassName());
        SearchingRtoInfActivity opened = Robolectric.buildActivity(SearchingRtoInfActivity.class, search).setup().get();
        // The search screen takes the number from the intent and puts index 2 of vehicleNumbers
        // into its field.
        assertEquals(AppConstants.vehicleNumbers[2], ((EditText) opened.findViewById(R.id.edt_search)).getText().toString());

        trending.findViewById(R.id.img_view_back).performClick();
        assertTrue(trending.isFinishing());
    }
}
