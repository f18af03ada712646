/*
 * Application subclass that sets up the mobile ads SDK at startup and serves banner and
 * interstitial ads to activities. One interstitial is kept for the whole process and reused across
 * showAds calls. Each call shows the ad loaded by an earlier call and then starts loading the next
 * one.
 */
package com.dalvinor.vehicle.inform.application;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.animax.maharashtra.vehicle.info.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MApplication extends Application {

    /**
     * Created on the first showAds call and never replaced, so only the first fullPageId passed
     * takes effect.
     */
    private InterstitialAd interstitialAd;

    private final String[] testDeviceIds = {
            "",
            "",
            "",
    };

    private AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        for (String id : testDeviceIds)
            builder.addTestDevice(id);
        return builder.build();
    }

    /**
     * A null bannerId skips the banner. Otherwise the banner goes into the view with id adView,
     * looked up inside adView if it is given or else in the activity layout.
     */
    public void showAds(Activity activity, View adView, String bannerId, String fullPageId) {

        AdView mAdView = new AdView(activity);
        if (bannerId != null) {
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(bannerId);

            ((ViewGroup) (adView != null ? adView.findViewById(R.id.adView) :
                    activity.findViewById(R.id.adView))).addView(mAdView);
            mAdView.loadAd(buildAdRequest());
        }

        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(fullPageId);
        }
        // On the very first call the ad has just been created and is not loaded, so nothing shows
        // until a later call.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        if (!interstitialAd.isLoading())
            interstitialAd.loadAd(buildAdRequest());
    }

    @Override
    public void onCreate() {
        // Initialises the SDK with the app id from resources.
        MobileAds.initialize(this, getString(R.string.admob_id));
        super.onCreate();
    }
}
