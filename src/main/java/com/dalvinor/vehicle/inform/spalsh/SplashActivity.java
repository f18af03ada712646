/*
 * Shows the splash layout, then posts a SplashNavigator on a Handler so the home screen opens
 * after the splash delay.
 */
package com.dalvinor.vehicle.inform.spalsh;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.animax.maharashtra.vehicle.info.R;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds given to postDelayed, so 1000 means one second.
     */
    public final int splashDelay = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);
        scheduleNavigation();
    }

    private void scheduleNavigation() {
        new Handler().postDelayed(new SplashNavigator(this), splashDelay);
    }
}
