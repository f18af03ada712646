// Stand-in for the ad service's MobileAds (com.google.android.gms.ads), which is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Initializes the ad service with the app's id. */
    public static void initialize(Context context, String appId) {
    }
}
