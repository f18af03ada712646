// Stand-in for the ad service's InterstitialAd (com.google.android.gms.ads), which is not rebuilt
// here: a load completes at once with a blank ad, and showing it uses it up. Nothing goes to a network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad. */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Whether a load is under way: never, as a load completes at once. */
    public boolean isLoading() {
        return false;
    }

    /** Shows the loaded ad. */
    public void show() {
        loaded = false;
    }
}
