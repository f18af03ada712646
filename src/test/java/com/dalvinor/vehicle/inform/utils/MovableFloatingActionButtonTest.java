/*
 * Places the button, sized 56 by 56, in a 500 by 400 FrameLayout and drives it with touch events.
 * A drag moves it by the finger's offset, clamped inside the parent, and ends without a click. A
 * short press that barely moves counts as a click and leaves the button where it was.
 */
package com.dalvinor.vehicle.inform.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.animax.maharashtra.vehicle.info.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MovableFloatingActionButtonTest {
    private int clicks;

    private static void touch(View view, int action, float x, float y) {
        // Every event uses time 0 and the given coordinates, and the looper is idled so that a
        // click posted by the button runs before the assertions.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dragMovesWithinTheParentAndATouchClicks() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        MovableFloatingActionButton button = new MovableFloatingActionButton(context);
        parent.addView(button, new FrameLayout.LayoutParams(56, 56));
        parent.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Measuring and laying out give the parent its 500 by 400 size, which the clamping below
        // depends on.
        parent.layout(0, 0, 500, 400);
        button.setOnClickListener(v -> clicks++);

        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_MOVE, 110, 60);
        // The move from (10,10) to (110,60) is an offset of 100 and 50, which moves the button
        // from 0,0 to 100,50.
        assertEquals(100f, button.getX(), 0.01);
        assertEquals(50f, button.getY(), 0.01);
        touch(button, MotionEvent.ACTION_MOVE, 2000, -300);
        // Far outside the parent, x is clamped to 500 - 56 = 444 and y to 0.
        assertEquals(444f, button.getX(), 0.01);
        assertEquals(0f, button.getY(), 0.01);
        touch(button, MotionEvent.ACTION_UP, 2000, -300);
        assertEquals(0, clicks);

        touch(button, MotionEvent.ACTION_DOWN, 450, 20);
        // A move of 9 on each axis between DOWN and UP still counts as a click, and the button
        // does not move.
        touch(button, MotionEvent.ACTION_UP, 459, 29);
        assertEquals(1, clicks);
        assertEquals(444f, button.getX(), 0.01);
    }
}
