// Stand-in for the ad service's AdSize (com.google.android.gms.ads), which is not rebuilt here.
package com.google.android.gms.ads;

public final class AdSize {
    /** The banner size that MApplication asks for; the stand-in draws it blank, 320 by 50 dp. */
    public static final AdSize SMART_BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
