/*
 * A floating action button the user can drag within its parent, registered as its own touch
 * listener. A press records the raw screen point and the offset from the view's position. Each
 * move places the view at the finger plus that offset, clamped inside the parent. A release that
 * moved under ten pixels on both axes is treated as a click.
 */
package com.dalvinor.vehicle.inform.utils;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * Raw screen coordinates of the press, kept for the click test on release.
     */
    private float touchStartX;
    private float touchStartY;
    /**
     * View position minus press point, so the button keeps the same spot under the finger while
     * dragging.
     */
    private float offsetX;
    private float offsetY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        setupTouchListener();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTouchListener();
    }

    private void setupTouchListener() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = motionEvent.getRawX();
                touchStartY = motionEvent.getRawY();
                offsetX = view.getX() - touchStartX;
                offsetY = view.getY() - touchStartY;
                return true;
            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View parentView = (View) view.getParent();
                int parentWidth = parentView.getWidth();
                int parentHeight = parentView.getHeight();

                // Example: a view at x 100 pressed at raw 150 gives an offset of -50; when the
                // finger reaches 300, newX is 250.
                float newX = motionEvent.getRawX() + offsetX;
                float newY = motionEvent.getRawY() + offsetY;
                // Clamps to 0 first and then to parent size minus view size, so the button stays
                // inside; if the parent is smaller than the view, the min runs last and the
                // position can go negative.
                newX = Math.max(0, newX);
                newY = Math.max(0, newY);
                newX = Math.min(parentWidth - viewWidth, newX);
                newY = Math.min(parentHeight - viewHeight, newY);

                // A zero-duration animation moves the view at once to the clamped coordinates.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                return true;
            case MotionEvent.ACTION_UP:
                float touchEndX = motionEvent.getRawX();
                float touchEndY = motionEvent.getRawY();
                float deltaX = touchEndX - touchStartX;
                float deltaY = touchEndY - touchStartY;

                // Check if it's a click (not a drag)
                if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10) {
                    // Because this listener returns true, the view's own onTouchEvent never runs,
                    // so a tap must call performClick itself for click listeners to fire.
                    return performClick();
                }
                return true;
            default:
                // Other actions, such as cancel, fall back to the view's own touch handling.
                return super.onTouchEvent(motionEvent);
        }
    }

}
