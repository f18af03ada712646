/*
 * Runs once the splash delay ends: it opens HomeActivity from the held splash activity, then
 * finishes the splash so Back does not return to it.
 */
package com.dalvinor.vehicle.inform.spalsh;

import android.content.Intent;

import com.dalvinor.vehicle.inform.activitys.HomeActivity;

class SplashNavigator implements Runnable {
    final SplashActivity activity;

    SplashNavigator(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
