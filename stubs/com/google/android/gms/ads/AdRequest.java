// Stand-in for the ad service's AdRequest (com.google.android.gms.ads), which is not rebuilt here:
// the stand-in fetches no ads, so a request carries nothing. Nothing goes to a network.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /** Adds a test device id. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
