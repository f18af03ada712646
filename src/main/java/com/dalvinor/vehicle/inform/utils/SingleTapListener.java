package com.dalvinor.vehicle.inform.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerItemTouchListener owner;

    SingleTapListener(RecyclerItemTouchListener recyclerItemTouchListener) {
        owner = recyclerItemTouchListener;
    }

    // Reports every single tap so the detector's onTouchEvent returns true for it
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
